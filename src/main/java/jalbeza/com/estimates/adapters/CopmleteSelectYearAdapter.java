/*
 * Shows vehicleYear entries by their year value in rows of the complete_select_year layout, the
 * same data the similarly named year adapter shows in a different layout.
 */
package jalbeza.com.estimates.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jalbeza.com.estimates.R;
import jalbeza.com.estimates.models.vehicleYear;

import java.util.List;

public class CopmleteSelectYearAdapter extends ArrayAdapter<vehicleYear> {
    private final Context mContext;
    private List<vehicleYear> years;
    private TextView year;

    public CopmleteSelectYearAdapter(Context context, List<vehicleYear> objects) {
        super(context, R.layout.complete_select_year, objects);
        this.mContext = context;
        this.years = objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when nothing can be recycled.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.complete_select_year, null);
        }
        vehicleYear year = years.get(position);
        // The this prefix is needed because the local variable year hides the field of the same
        // name.
        this.year = convertView.findViewById(R.id.vehicleYear);

        this.year.setText(year.get("year").toString());

        return convertView;
    }
}
