/*
 * Sets up the Parse client once per process when the app starts. Each model class is registered as
 * a ParseObject subclass, and then the client is configured with the application id, client key
 * and server URL read from string resources. Registration comes before initialize, so the models
 * are known when Parse starts and queries on them come back as the typed classes.
 */
package jalbeza.com.estimates;

import android.app.Application;

import com.parse.Parse;
import com.parse.ParseObject;

import jalbeza.com.estimates.models.ShopRegister;
import jalbeza.com.estimates.models.VehicleRepairEstimates;
import jalbeza.com.estimates.models.VendorFocus;
import jalbeza.com.estimates.models.VendorVehicleSearch;
import jalbeza.com.estimates.models.commonRepairs;
import jalbeza.com.estimates.models.memberRequests;
import jalbeza.com.estimates.models.repairAveragePrice;
import jalbeza.com.estimates.models.vehicleMakeRepairAverage;
import jalbeza.com.estimates.models.vehicleMakes;
import jalbeza.com.estimates.models.vehicleModels;
import jalbeza.com.estimates.models.vehicleQuoteSearch;
import jalbeza.com.estimates.models.vehicleRepairSearched;
import jalbeza.com.estimates.models.vehicleYear;
import jalbeza.com.estimates.models.vehiclesSearched;

/**
 * The app's start: registers the Parse models and connects Parse to the server named in the
 * resources.
 */
public class EstimatesApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Every model that the screens or tests create or query by class is registered here. One
        // left out would come back from queries as a plain ParseObject rather than its own type.
        ParseObject.registerSubclass(ShopRegister.class);
        ParseObject.registerSubclass(VehicleRepairEstimates.class);
        ParseObject.registerSubclass(VendorFocus.class);
        ParseObject.registerSubclass(VendorVehicleSearch.class);
        ParseObject.registerSubclass(commonRepairs.class);
        ParseObject.registerSubclass(memberRequests.class);
        ParseObject.registerSubclass(repairAveragePrice.class);
        ParseObject.registerSubclass(vehicleMakeRepairAverage.class);
        ParseObject.registerSubclass(vehicleMakes.class);
        ParseObject.registerSubclass(vehicleModels.class);
        ParseObject.registerSubclass(vehicleQuoteSearch.class);
        ParseObject.registerSubclass(vehicleRepairSearched.class);
        ParseObject.registerSubclass(vehicleYear.class);
        ParseObject.registerSubclass(vehiclesSearched.class);

        // Parse.initialize may run only once per process, which is why the tests reset Parse after
        // each one. The id, key and server all come from resources rather than from the code.
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .build());
    }
}
