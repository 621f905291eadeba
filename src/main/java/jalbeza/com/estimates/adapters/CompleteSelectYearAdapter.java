/*
 * Lists vehicleYear entries as rows of the complete_car_year_single layout, each showing the
 * entry's year value as text.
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

public class CompleteSelectYearAdapter extends ArrayAdapter<vehicleYear> {
    private final Context mContext;
    /**
     * The list given to the constructor, read by position for each row.
     */
    private List<vehicleYear> vehicleYears;
    private TextView yearText;

    public CompleteSelectYearAdapter(Context context, List<vehicleYear> objects) {
        super(context, R.layout.complete_car_year_single, objects);
        this.mContext = context;
        this.vehicleYears = objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No inflation happens when a recycled row is passed in.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.complete_car_year_single, null);
        }
        vehicleYear year = vehicleYears.get(position);
        yearText = convertView.findViewById(R.id.vehicleYear);

        // toString turns whatever is stored under year into display text, so a stored number 2015
        // is shown as "2015".
        yearText.setText(year.get("year").toString());

        return convertView;
    }
}
