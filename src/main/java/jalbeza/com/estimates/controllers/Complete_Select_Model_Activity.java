/*
 * Lists the vehicle models stored in Parse for the make and year passed in the launching intent,
 * and hands the chosen model on to the repair screen. onCreate attaches an empty adapter, runs the
 * query in the background and fills the adapter from the callback; an empty result opens the
 * no-model-found screen instead. The make and year are captured as final locals so that both the
 * query callback and the row click listener, which run later, can reuse them. The lifecycle
 * overrides keep the ad view and the analytics session in step with the activity.
 */
package jalbeza.com.estimates.controllers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import jalbeza.com.estimates.MainActivity;
import jalbeza.com.estimates.R;
import jalbeza.com.estimates.adapters.CompleteSelectModelAdapter;
import jalbeza.com.estimates.models.vehicleModels;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.google.android.gms.ads.AdView;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.moe.pushlibrary.models.InAppMessage;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

public class Complete_Select_Model_Activity extends BaseActivity {

    public String popularRepair;
    public TextView loading;
    public String type;

    private ListView carModelListView;
    public CompleteSelectModelAdapter carModels;

    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.complete_select_model_activity);
        Intent intent = getIntent();

        if(getSupportActionBar() !=null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setTitle("Select Vehicle Model");

        final String carBrand = intent.getStringExtra("vehicleMake");
        final String carYear = intent.getStringExtra("vehicleYear");


        type = null;
        carModelListView = findViewById(R.id.repairs_listview);

        // The adapter starts empty and is attached before the query runs, so the list shows no
        // rows until the callback adds them.
        carModels = new CompleteSelectModelAdapter(Complete_Select_Model_Activity.this, new ArrayList<vehicleModels>());
        carModelListView.setAdapter(carModels);
        // Create the Parse query
        ParseQuery<vehicleModels> query = ParseQuery.getQuery(vehicleModels.class);
        // Set up any query constraints
        query.whereEqualTo("Year", carYear);
        query.whereEqualTo("Make", carBrand);
        // Sorting by Model on the server fixes the order in which rows reach the adapter in the
        // callback.
        query.addAscendingOrder("Model");
        // Parse runs the query off the main thread but delivers done() on it, so the adapter and
        // views can be updated directly. On an error the list stays empty and the user is told.
        query.findInBackground(new FindCallback<vehicleModels>() {
            @Override
            public void done(List<vehicleModels> carModelsList, ParseException e) {
                if (e == null) {
                    // A successful query with no rows opens the no-model screen instead of showing
                    // an empty list, and the make is sent there under the key carMake, not
                    // vehicleMake.
                    if (carModelsList.size() == 0) {
                        Intent noCarModelFound = new Intent(Complete_Select_Model_Activity.this, Complete_No_Car_Model_Found_Activity.class);
                        noCarModelFound.putExtra("carMake", carBrand);
                        noCarModelFound.putExtra("vehicleYear", carYear);
                        startActivity(noCarModelFound);
                    }
                    else
                    {
                        // Rows are appended one at a time in query order. With two models
                        // returned, the list gets two rows, and the loading panel is hidden once
                        // both are in.
                        for (int i = 0; i < carModelsList.size(); i++) {
                            carModels.add(carModelsList.get(i));
                        }

                        RelativeLayout loadingPanel = findViewById(R.id.loadingPanel);
                        loadingPanel.setVisibility(View.GONE);
                    }
                } else {
                    Log.d("score", "Error: " + e.getMessage());
                    findViewById(R.id.loadingPanel).setVisibility(View.GONE);
                    Toast.makeText(Complete_Select_Model_Activity.this, "Could not load the models. Please try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        carModelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The model name is read back from the clicked row's TextView with id vehicleYear,
                // not from the adapter's object at position, so it is whatever text the adapter
                // put in that view.
                TextView model = view.findViewById(R.id.vehicleYear);
                String carModel = model.getText().toString();

                // The repair screen reads the vehicleMake, vehicleModel and vehicleYear keys, so
                // these names must match its getStringExtra calls.
                Intent intent = new Intent(Complete_Select_Model_Activity.this, Complete_Select_Repair_Activity.class);

                intent.putExtra("vehicleMake", carBrand);
                intent.putExtra("vehicleModel", carModel);
                intent.putExtra("vehicleYear", carYear);
                startActivity(intent);

            }
        });

        //////////////////////////////////////////
        //Analytics
        PayloadBuilder builder = new PayloadBuilder();
        // The same event name goes to both analytics services each time onCreate runs, including
        // when the activity is re-created.
        MoEHelper.getInstance(this).trackEvent("Chose Car Model", builder.build());

        AnalyticsEvent choseCarModelEvent = analytics.getEventClient().createEvent("Chose Car Model");
        analytics.getEventClient().recordEvent(choseCarModelEvent);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.send_feedback:
                sendFeedbackEmail();
                return true;
            case R.id.rate_the_app:
                goRateApp();
                return true;
            // This case has no return, so after going back and finishing, control leaves the
            // switch and the item is also passed to the superclass below.
            case android.R.id.home:
                onBackPressed();
                finish();

        }

        return super.onOptionsItemSelected(item);
    }

    public void goHome()
    {
        Intent goHome = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(goHome);
    }

    public void goRateApp()
    {
        // The market: scheme needs an installed store app. If none handles it, startActivity
        // throws ActivityNotFoundException and the catch opens the web store page for the same
        // package name.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
        // These flags open the store as its own document task and keep it out of the activity
        // history, so the user does not come back to the store page.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }
    }

    public void sendFeedbackEmail()
    {
        // ACTION_SENDTO with a mailto URI limits the handlers to email apps, and the chooser asks
        // the user to pick one each time.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","support@feedback.example", null));
        // Set subject
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggestions to make your App awesome!");
        startActivity(Intent.createChooser(emailIntent, "Send email with..."));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // adView is released only if something has assigned it; when it is null, the ad steps here
        // and in onPause and onResume are skipped.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        if (adView != null) {
            adView.pause();
        }

        // Pausing the session and submitting the queued events on every pause sends recorded
        // events such as Chose Car Model when the user leaves the screen.
        if(null != analytics )
        {
            analytics.getSessionClient().pauseSession();
            analytics.getEventClient().submitEvents();
        }


    }

    @Override
    public void onResume() {

        super.onResume();

        if (adView != null) {
            adView.resume();
        }

        if(null != analytics )
        {
            analytics.getSessionClient().resumeSession();
        }
    }

    public void onClickRateNow()
    {
        // Calls only the superclass onResume, without the ad and session resume that this class's
        // onResume adds.
        super.onResume();
    }

    @Override
    public void onInAppShown(InAppMessage inAppMessage) {

    }

    /**
     * The in-app message hooks take no action, and the two boolean ones return false for every
     * message.
     */
    @Override
    public boolean showInAppMessage(InAppMessage inAppMessage) {
        return false;
    }

    @Override
    public void onInAppClosed(InAppMessage inAppMessage) {

    }

    @Override
    public boolean onInAppClick(@Nullable String screenName, @Nullable Bundle bundle, @Nullable Uri uri) {
        return false;
    }

}
