/*
 * Lists vehicleModels entries, one per row of the complete_model_single layout, showing each
 * entry's Model value.
 */
package jalbeza.com.estimates.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jalbeza.com.estimates.R;
import jalbeza.com.estimates.models.vehicleModels;

import java.util.List;

public class CompleteSelectModelAdapter extends ArrayAdapter<vehicleModels> {
    private final Context mContext;
    private List<vehicleModels> models;
    private TextView modelName;

    public CompleteSelectModelAdapter(Context context, List<vehicleModels> objects) {
        super(context, R.layout.complete_model_single, objects);
        this.mContext = context;
        this.models = objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row only when the list offers no recycled one.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.complete_model_single, null);
        }
        vehicleModels model = models.get(position);
        // The model name goes into the text view with id vehicleYear, the same id the year and
        // repair adapters fill.
        modelName = convertView.findViewById(R.id.vehicleYear);

        // Called on each get result directly, so every entry needs a non-null Model value.
        modelName.setText(model.get("Model").toString());

        return convertView;
    }
}
