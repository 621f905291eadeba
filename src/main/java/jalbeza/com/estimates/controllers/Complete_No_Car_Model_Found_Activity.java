/*
 * Shows the not-found message for the make and year that the model screen passes on as carMake and
 * vehicleYear.
 */
package jalbeza.com.estimates.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import jalbeza.com.estimates.R;

/**
 * Shown when the chosen make and year have no models.
 */
public class Complete_No_Car_Model_Found_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complete_no_car_model_found_activity);

        Intent intent = getIntent();
        TextView message = findViewById(R.id.noModelMessage);
        // The make comes before the year, so make M and year 1999 read "No model found for M
        // 1999".
        message.setText(getString(R.string.no_model_found,
                intent.getStringExtra("carMake"), intent.getStringExtra("vehicleYear")));
    }
}
