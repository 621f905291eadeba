/*
 * Turns a list of commonRepairs entries into list rows, each showing a repair's name and cost in
 * two text views of the common_repair_single layout. The list passed to the constructor is kept
 * and read by row position.
 */
package jalbeza.com.estimates.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jalbeza.com.estimates.R;
import jalbeza.com.estimates.models.commonRepairs;

import java.util.List;

public class CommonRepairsAdapter extends ArrayAdapter<commonRepairs> {
    private final Context mContext;
    private List<commonRepairs> repairs;
    private TextView repairName;
    private TextView repairCost;

    public CommonRepairsAdapter(Context context, List<commonRepairs> objects) {
        super(context, R.layout.common_repair_single, objects);
        this.mContext = context;
        this.repairs = objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView triggers inflation; a recycled row keeps its old views and just
        // gets new text.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.common_repair_single, null);
        }
        commonRepairs repair = repairs.get(position);
        repairName = convertView.findViewById(R.id.repairName);
        repairCost = convertView.findViewById(R.id.repairCost);

        // toString is called on each looked-up value, so both keys must hold a non-null value.
        repairName.setText(repair.get("repairName").toString());
        repairCost.setText(repair.get("repairCost").toString());
        return convertView;
    }
}
