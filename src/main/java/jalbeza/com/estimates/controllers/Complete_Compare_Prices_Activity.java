/*
 * Final screen of the vehicle flow: it reads the year, make, model and repair that the repair
 * screen sends as extras and shows them, with the first three joined through the chosen_vehicle
 * format.
 */
package jalbeza.com.estimates.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import jalbeza.com.estimates.R;

/**
 * Last step of the vehicle flow: shows the vehicle and the repair chosen for price comparison.
 */
public class Complete_Compare_Prices_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complete_compare_prices_activity);

        Intent intent = getIntent();
        TextView vehicle = findViewById(R.id.chosenVehicle);
        // The year, make and model are filled in in that order, so 2015, M and Civic read "2015 M
        // Civic", as the tests expect.
        vehicle.setText(getString(R.string.chosen_vehicle, intent.getStringExtra("vehicleYear"),
                intent.getStringExtra("carMake"), intent.getStringExtra("carModel")));
        TextView repair = findViewById(R.id.chosenRepair);
        repair.setText(intent.getStringExtra("carRepair"));
    }
}
