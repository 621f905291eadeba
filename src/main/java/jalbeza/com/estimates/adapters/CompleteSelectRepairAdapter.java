/*
 * Shows VehicleRepairEstimates entries as single-line rows of the complete_car_year_single layout,
 * each labelled with its RepairLookup value.
 */
package jalbeza.com.estimates.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jalbeza.com.estimates.R;
import jalbeza.com.estimates.models.VehicleRepairEstimates;

import java.util.List;

public class CompleteSelectRepairAdapter extends ArrayAdapter<VehicleRepairEstimates> {
    private final Context mContext;
    private List<VehicleRepairEstimates> repairs;
    /**
     * Holds whichever row's text view getView found last, as it is overwritten for every row.
     */
    private TextView repairName;

    public CompleteSelectRepairAdapter(Context context, List<VehicleRepairEstimates> objects) {
        super(context, R.layout.complete_car_year_single, objects);
        this.mContext = context;
        this.repairs = objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation and keep their views; only the label text changes.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.complete_car_year_single, null);
        }
        VehicleRepairEstimates repair = repairs.get(position);
        repairName = convertView.findViewById(R.id.vehicleYear);

        // Needs a non-null RepairLookup on every entry, as toString is called on it without a
        // check.
        repairName.setText(repair.get("RepairLookup").toString());

        return convertView;
    }
}
