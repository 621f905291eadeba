/*
 * Shows the repairs recorded in Parse for the make passed in the intent, both as a list and as
 * suggestions in a search box, and opens the price comparison screen for the chosen repair.
 * onCreate reads make, year and model into final locals, attaches an empty list adapter and runs
 * one background query. The query's callback fills both the list and the suggestion arrays.
 * Picking a repair from either the list or the suggestions saves a vehiclesSearched record in the
 * background and starts Complete_Compare_Prices_Activity with the same four extras. The lifecycle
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import jalbeza.com.estimates.MainActivity;
import jalbeza.com.estimates.R;
import jalbeza.com.estimates.adapters.CompleteSelectAllRepairAdapter;
import jalbeza.com.estimates.adapters.CompleteSelectMakeRepairAdapter;
import jalbeza.com.estimates.adapters.CompleteSelectRepairAdapter;
import jalbeza.com.estimates.models.vehicleMakeRepairAverage;
import jalbeza.com.estimates.models.vehiclesSearched;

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

public class Complete_Select_Repair_Activity extends BaseActivity
{
    private CompleteSelectRepairAdapter repairListAdapter;
    private CompleteSelectAllRepairAdapter allRepairListAdapter;
    private CompleteSelectMakeRepairAdapter makeRepairAdapter;
    public String repairsListArray[];
    public String repairAutoCompleteArray[];
    public AutoCompleteTextView repairsAutoCompleteTextView;

    public TextView loading;
    public RelativeLayout loadingPanel;
    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.complete_repairs_list);

        if(getSupportActionBar() !=null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setTitle("Select Repair");

        Intent vehicleInfoIntent = getIntent();
        // Year and model are only forwarded, not queried. Repairs are looked up by make alone, so
        // every model and year of one make sees the same list.
        final String vehicleMake = vehicleInfoIntent.getStringExtra("vehicleMake");
        final String vehicleYear = vehicleInfoIntent.getStringExtra("vehicleYear");
        final String vehicleModel = vehicleInfoIntent.getStringExtra("vehicleModel");

        //Locate the ListView
        ListView carRepairsListView = findViewById(R.id.repairs_listview);

        // This box has no adapter until the query callback succeeds, so it offers no suggestions
        // while loading or after a failure.
        repairsAutoCompleteTextView = findViewById(R.id.repairListPreComplete);

        loadingPanel = findViewById(R.id.loadingPanel);

        //Initialize the listviewAdapter instance
        repairListAdapter = new CompleteSelectRepairAdapter(Complete_Select_Repair_Activity.this, new ArrayList<>());

        allRepairListAdapter = new CompleteSelectAllRepairAdapter(Complete_Select_Repair_Activity.this, new ArrayList<>());

        makeRepairAdapter = new CompleteSelectMakeRepairAdapter(Complete_Select_Repair_Activity.this, new ArrayList<vehicleMakeRepairAverage>());

        // The list shows makeRepairAdapter, which receives the vehicleMakeRepairAverage rows from
        // the query callback.
        carRepairsListView.setAdapter(makeRepairAdapter);

        // Fills the repair list and the AutoCompleteTextView
        ParseQuery<vehicleMakeRepairAverage> allRepairQuery = ParseQuery.getQuery(vehicleMakeRepairAverage.class);
        // Set up any query constraints
        allRepairQuery.whereEqualTo("Make", vehicleMake);
        allRepairQuery.addAscendingOrder("RepairLookup");
        // At most 2000 rows come back, so a make with more matching rows shows only the first 2000
        // in RepairLookup order.
        allRepairQuery.setLimit(2000);
        allRepairQuery.findInBackground(new FindCallback<vehicleMakeRepairAverage>() {
            @Override
            public void done(List<vehicleMakeRepairAverage> repairsList, ParseException e) {
                // On an error or an empty result the loading panel is hidden and the user is told;
                // the search box gets no suggestions.
                if (e == null && repairsList.size() != 0) {
                    Log.d("hellohello", String.valueOf(repairsList.size()));
                    // Both arrays are sized to the result count and get the same RepairLookup
                    // string at the same index. With 3 rows, indexes 0 to 2 hold the three names
                    // in sorted order.
                    repairsListArray = new String[repairsList.size()];
                    repairAutoCompleteArray = new String[repairsList.size()];

                    for (int i = 0; i < repairsList.size(); i++) {
                        // Each row goes to the list adapter in query order while its RepairLookup
                        // name is copied into both arrays.
                        makeRepairAdapter.add(repairsList.get(i));
                        repairsListArray[i] = repairsList.get(i).getString("RepairLookup");
                        repairAutoCompleteArray[i] = repairsList.get(i).getString("RepairLookup");
                    }



                    // Both branches of this callback hide the loading panel, so it does not stay
                    // on screen once the query has answered.
                    loadingPanel.setVisibility(View.GONE);

                    // The suggestion adapter is built from repairsListArray only after every slot
                    // has been filled.
                    ArrayAdapter<String> aCompleteTVAdapter = new ArrayAdapter<String>(Complete_Select_Repair_Activity.this,android.R.layout.simple_dropdown_item_1line, repairsListArray);
                    repairsAutoCompleteTextView.setAdapter(aCompleteTVAdapter);
                } else {
                    loadingPanel.setVisibility(View.GONE);
                    // e is null here only when the query succeeded with no rows, which selects the
                    // "No repairs found" message; any exception gives the retry message instead.
                    Toast.makeText(Complete_Select_Repair_Activity.this, e == null ? "No repairs found for " + vehicleMake : "Could not load the repairs. Please try again.", Toast.LENGTH_LONG).show();
                }
            }
        });

        repairsAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Get the selected item text
                TextView selectedItem = view.findViewById(android.R.id.text1);

                String carRepair = selectedItem.getText().toString();

                vehiclesSearched vehicleSearched = new vehiclesSearched();

                vehicleSearched.put("carMake", vehicleMake);
                vehicleSearched.put("carModel", vehicleModel);
                vehicleSearched.put("vehicleYear", vehicleYear);
                vehicleSearched.put("carRepair", carRepair);
                // The save runs in the background and the screen change does not wait for it;
                // nothing here reports a failed save.
                vehicleSearched.saveInBackground();

                Intent goToQuote = new Intent(Complete_Select_Repair_Activity.this, Complete_Compare_Prices_Activity.class);

                // The compare screen gets carMake and carModel keys, unlike the vehicleMake and
                // vehicleModel keys this screen reads.
                goToQuote.putExtra("carMake", vehicleMake);
                goToQuote.putExtra("carModel", vehicleModel);
                goToQuote.putExtra("carRepair", carRepair);
                goToQuote.putExtra("vehicleYear", vehicleYear);

                startActivity(goToQuote);
            }
        });

        //////////////////////////////////////////
        //Analytics
        PayloadBuilder builder = new PayloadBuilder();
        MoEHelper.getInstance(this).trackEvent("Repair Select", builder.build());

        // The same Repair Select event goes to both analytics services on each onCreate, before
        // any repair is picked.
        AnalyticsEvent repairSelectEvent = analytics.getEventClient().createEvent("Repair Select");
        analytics.getEventClient().recordEvent(repairSelectEvent);

        carRepairsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The repair name is read from the row's view with id vehicleYear, so the
                // forwarded text is whatever the row adapter placed in that view.
                TextView repairLabel = view.findViewById(R.id.vehicleYear);

                String vehicleRepair = repairLabel.getText().toString();

                Intent viewRepairEstimates = new Intent(Complete_Select_Repair_Activity.this, Complete_Compare_Prices_Activity.class);

                viewRepairEstimates.putExtra("carMake", vehicleMake);
                viewRepairEstimates.putExtra("carModel", vehicleModel);
                viewRepairEstimates.putExtra("carRepair", vehicleRepair);
                viewRepairEstimates.putExtra("vehicleYear", vehicleYear);

                // On this path the compare screen is started before the search record is built,
                // the reverse of the suggestion path. Both paths send the same extras and save the
                // same four fields.
                startActivity(viewRepairEstimates);

                ///////////////////////////////////////////////////////////////////////
                //Save search history to vehicle table
                vehiclesSearched vehicleSearched = new vehiclesSearched();

                vehicleSearched.put("carMake", vehicleMake);
                vehicleSearched.put("carModel", vehicleModel);
                vehicleSearched.put("vehicleYear", vehicleYear);
                vehicleSearched.put("carRepair", vehicleRepair);

                vehicleSearched.saveInBackground();

            }
        });
    }

    //Creates A Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //Listens for Menu Actions
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handled gathers each case's result for a single return. The up arrow is consumed after
        // going back, and unknown items go to the superclass.
        boolean handled;

        switch (item.getItemId()) {
            case R.id.send_feedback:
                sendFeedbackEmail();
                handled = true;
                break;
            case R.id.rate_the_app:
                goRateApp();
                handled = true;
                break;
            // The up arrow only goes back here; unlike the model screen, it does not also call
            // finish or pass the item to the superclass.
            case android.R.id.home:
                onBackPressed();

                handled = true;
                break;

            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                handled = super.onOptionsItemSelected(item);

        }

        return handled;
    }

    public void goHome()
    {
        Intent goHome = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(goHome);
    }

    public void goRateApp()
    {
        // The market: link needs a store app; if none handles it, ActivityNotFoundException
        // switches to the web store page for this package.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
        // These flags open the store as its own document task and keep it out of the activity
        // history.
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
        // Only email apps answer a mailto ACTION_SENDTO, and the chooser asks the user which one
        // to use.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","support@feedback.example", null));
        // Set subject
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggestions to make your App awesome!");
        startActivity(Intent.createChooser(emailIntent, "Send email with..."));
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // adView is released only if something has assigned it; when it is null, the ad calls here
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

        if(null != analytics )
        {
            // Submitting on every pause sends queued events such as Repair Select when the user
            // leaves; onResume resumes the same session.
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

    @Override
    protected void onStart() {
        super.onStart();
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
