/*
 * Shows vehicleMakeRepairAverage entries by their RepairLookup text, one per row, using the
 * complete_car_year_single layout whose vehicleYear text view holds the repair name here.
 */
package jalbeza.com.estimates.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jalbeza.com.estimates.R;
import jalbeza.com.estimates.models.vehicleMakeRepairAverage;

import java.util.List;

public class CompleteSelectMakeRepairAdapter extends ArrayAdapter<vehicleMakeRepairAverage> {
    private final Context mContext;
    /**
     * Holds the list passed to the constructor, the same one handed to the base adapter, and is
     * indexed by row position.
     */
    private List<vehicleMakeRepairAverage> repairs;
    private TextView repairName;

    public CompleteSelectMakeRepairAdapter(Context context, List<vehicleMakeRepairAverage> objects) {
        super(context, R.layout.complete_car_year_single, objects);
        this.mContext = context;
        this.repairs = objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.complete_car_year_single, null);
        }
        vehicleMakeRepairAverage repair = repairs.get(position);
        repairName = convertView.findViewById(R.id.vehicleYear);

        // toString is applied straight to the RepairLookup value, which therefore must be present
        // for every entry.
        repairName.setText(repair.get("RepairLookup").toString());

        return convertView;
    }
}
