/*
 * Lists car part names, one per row of the complete_carparts_single layout, each with a buy action
 * beside it. Tapping the action fetches the Parse config in the background, builds a shopping link
 * from its parts_url entry and opens it in a browser. In the same tap, a Part Selection event is
 * logged to the MoEHelper tracker and to Amazon Mobile Analytics through the static client on
 * BaseActivity.
 */
package jalbeza.com.estimates.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jalbeza.com.estimates.R;
import jalbeza.com.estimates.controllers.BaseActivity;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;

import java.util.ArrayList;

public class CompleteRepairPartsAdapter extends ArrayAdapter<String> {
    private final Context mContext;
    private ArrayList<String> partsList;
    private TextView part;
    private TextView buyParts;

    public CompleteRepairPartsAdapter(Context context, ArrayList<String> objects) {
        super(context, R.layout.complete_carparts_single, objects);
        this.mContext = context;
        this.partsList = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.complete_carparts_single, null);
        }

        // Declared final so the click listener below can capture the name of this row's part.
        final String partName = partsList.get(position);

        part = convertView.findViewById(R.id.partsItem);
        buyParts = convertView.findViewById(R.id.buyPartAction);
        // A new listener is set on each getView call, so a recycled row's button acts on the part
        // it now shows.
        buyParts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /**
                 * Parse Config Code Begins here
                 */
                ParseConfig.getInBackground(new ConfigCallback() {
                    @Override
                    public void done(ParseConfig config, ParseException e) {
                        // Only a successful fetch opens a browser; on failure nothing is opened.
                        if (e == null) {
                            String mainUrl = config.getString("parts_url");

                            // A parts_url containing "advance" is opened unchanged, without the
                            // part name; any other value gets the encoded name appended.
                            if (mainUrl.contains("advance")){
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mainUrl));
                                // The flag lets startActivity work from the plain Context held
                                // here, which need not be an Activity.
                                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(browserIntent);
                            }
                            else{
                                // The name is encoded twice, so spaces become "%2520", an encoded
                                // "%20" ("brake pad" gives "brake%2520pad"), and a "/", "&", "#"
                                // or "?" in it stays part of the name.
                                String appendurl = Uri.encode(Uri.encode(partName));
                                // Reads the same parts_url key as mainUrl; for example a value
                                // ending in "q=" and the part "brake pad" yield
                                // "...q=brake%2520pad".
                                String url = config.getString("parts_url") + appendurl;

                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(browserIntent);
                            }

                        } else {
                            Log.e("TAG", "Failed to fetch. Using Cached Config.");
                            // The cached config is loaded only so the welcome-message log below
                            // has a config to read.
                            config = ParseConfig.getCurrentConfig();
                        }


                        // Log Welcome Message From Config
                        String welcomeMessage = config.getString("welcomeMessage", "Welcome!");
                        // Logging only; nothing on screen uses the welcome message.
                        Log.d("TAG", String.format("Welcome Messsage From Config = %s", welcomeMessage));
                    }
                });

                /**
                 *Parse Config Code Ends here
                 */
                PayloadBuilder builder = new PayloadBuilder();
                // These tracking calls run right after the fetch is started, without waiting for
                // it, so they fire on every tap even when the fetch fails.
                MoEHelper.getInstance(mContext).trackEvent("Part Selection", builder.build());


                //Amazon Mobile Analytics starts
                AnalyticsEvent partSelectionEvent = BaseActivity.analytics.getEventClient().createEvent("Part Selection");
                // BaseActivity.analytics is read at tap time and must be set up before any part is
                // tapped.
                BaseActivity.analytics.getEventClient().recordEvent(partSelectionEvent);

                //Amazon Mobile Analytics ends here


            }
        });
        part.setText(partName);
        return convertView;
    }
}
