/*
 * Lists vehicleMakes entries, one per row of the complete_select_car_single layout, showing each
 * make's Make string in the selectCar text view.
 */
package jalbeza.com.estimates.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jalbeza.com.estimates.R;
import jalbeza.com.estimates.models.vehicleMakes;

import java.util.List;

public class CompleteSelectCarAdapter extends ArrayAdapter<vehicleMakes> {
    private final Context mContext;
    private List<vehicleMakes> makes;
    private TextView makeName;

    public CompleteSelectCarAdapter(Context context, List<vehicleMakes> objects) {
        super(context, R.layout.complete_select_car_single, objects);
        this.mContext = context;
        this.makes = objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only when no recycled row is offered; otherwise the old row's views
        // are refilled.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.complete_select_car_single, null);
        }
        vehicleMakes make = makes.get(position);
        // Read with getString and handed straight to setText, without the toString call the
        // sibling adapters make.
        String brand = make.getString("Make");

        makeName = convertView.findViewById(R.id.selectCar);
        makeName.setText(brand);

        return convertView;
    }
}
