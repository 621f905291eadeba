/*
 * Drives the model and repair screens against a live Parse Server. Each test saves its own rows
 * under a make made unique with a random UUID, so rows left by earlier runs don't match its
 * queries. It then builds the screen with Robolectric and waits for the loading panel to hide.
 * Assertions read list rows through the adapter and tap one. They then check the intent the screen
 * starts and, for repairs, the search row written back to the server. putConfig changes Parse
 * Config through the REST API, so the buy link can be checked against fresh values.
 */
package jalbeza.com.estimates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import jalbeza.com.estimates.adapters.CompleteRepairPartsAdapter;
import jalbeza.com.estimates.controllers.Complete_Compare_Prices_Activity;
import jalbeza.com.estimates.controllers.Complete_No_Car_Model_Found_Activity;
import jalbeza.com.estimates.controllers.Complete_Select_Model_Activity;
import jalbeza.com.estimates.controllers.Complete_Select_Repair_Activity;
import jalbeza.com.estimates.models.vehicleMakeRepairAverage;
import jalbeza.com.estimates.models.vehicleModels;
import jalbeza.com.estimates.models.vehiclesSearched;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** The screens' data jobs against the Parse Server that backend/start.sh runs on this machine. */
public class BackendJobsTest extends AppTestBase {

    /**
     * The random suffix keeps each test's make apart from other rows on the shared server, so
     * lists and counts see only this test's rows.
     */
    private static String unique(String prefix) {
        return prefix + " " + UUID.randomUUID();
    }

    /**
     * Takes alternating keys and values; "Make", m, "Year", "2015" puts two fields. An odd count
     * throws ArrayIndexOutOfBoundsException on the last key. save() blocks until the server
     * answers, so the rows exist before any screen queries them.
     */
    private static void save(ParseObject row, String... fields) throws ParseException {
        for (int i = 0; i < fields.length; i += 2) {
            row.put(fields[i], fields[i + 1]);
        }
        row.save();
    }

    /** Sets a Parse Config value with the server's master key, as only the server's owner can. */
    private static void putConfig(String key, String value) throws Exception {
        // The URL, app id and master key are read from backend/config.json by a relative path, so
        // the test must run from the module root.
        JSONObject server = new JSONObject(new String(Files.readAllBytes(Paths.get("backend/config.json")), StandardCharsets.UTF_8));
        HttpURLConnection put = (HttpURLConnection) new URL(server.getString("serverURL") + "/config").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("X-Parse-Application-Id", server.getString("appId"));
        put.setRequestProperty("X-Parse-Master-Key", server.getString("masterKey"));
        put.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = put.getOutputStream()) {
            body.write(new JSONObject().put("params", new JSONObject().put(key, value)).toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test here, before the screen could read an old
        // value.
        assertEquals(200, put.getResponseCode());
    }

    /**
     * The model and repair row layouts both show their text in the view with id vehicleYear, so
     * rows are read from that id.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row, so each position is read
            // without the list being laid out or scrolled.
            rows.add(text(list.getAdapter().getView(i, null, list), R.id.vehicleYear));
        }
        return rows;
    }

    private static void tapRow(ListView list, int position) {
        // Calls the list's item-click listener with the row view, position and id, as a user's tap
        // would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    private static Intent awaitStarted(Activity screen) throws InterruptedException {
        // The next screen may start only after the screen's background work, so the test polls
        // until an intent is queued. peek leaves the intent queued, and getNext then removes it,
        // so a later call sees only newer starts.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void modelScreenListsTheModelsOfTheMakeAndYearAndOpensRepairSelection() throws Exception {
        String make = unique("Make");
        // Saved as Fit, Accord, Civic, yet expected as Accord, Civic, Fit: the screen must order
        // by name rather than by save order.
        for (String model : new String[] {"Fit", "Accord", "Civic"}) {
            save(new vehicleModels(), "Make", make, "Year", "2015", "Model", model);
        }
        // A 2016 model of the same make must not show, so the list is filtered by year as well as
        // make.
        save(new vehicleModels(), "Make", make, "Year", "2016", "Model", "Pilot");
        Complete_Select_Model_Activity screen = Robolectric.buildActivity(Complete_Select_Model_Activity.class,
                new Intent().putExtra("vehicleMake", make).putExtra("vehicleYear", "2015")).setup().get();

        View loadingPanel = screen.findViewById(R.id.loadingPanel);
        // The panel goes to GONE once results are in, which is the only sign the test has that the
        // list is filled.
        await(() -> loadingPanel.getVisibility() == View.GONE);
        ListView list = screen.findViewById(R.id.repairs_listview);
        assertEquals(Arrays.asList("Accord", "Civic", "Fit"), rows(list));

        // Position 1 of the sorted list is Civic, which the repair screen must receive along with
        // the make and year carried over.
        tapRow(list, 1);
        Intent repairs = awaitStarted(screen);
        assertEquals(Complete_Select_Repair_Activity.class.getName(), repairs.getComponent().getClassName());
        assertEquals(make, repairs.getStringExtra("vehicleMake"));
        assertEquals("Civic", repairs.getStringExtra("vehicleModel"));
        assertEquals("2015", repairs.getStringExtra("vehicleYear"));
    }

    @Test
    public void modelScreenOpensTheNotFoundScreenWhenNoModelMatches() throws Exception {
        String make = unique("Make");
        save(new vehicleModels(), "Make", make, "Year", "2015", "Model", "Civic");
        // Only a 2015 model exists, so asking for 1999 finds none and the screen must open the
        // not-found screen instead of listing.
        Complete_Select_Model_Activity screen = Robolectric.buildActivity(Complete_Select_Model_Activity.class,
                new Intent().putExtra("vehicleMake", make).putExtra("vehicleYear", "1999")).setup().get();

        Intent notFound = awaitStarted(screen);
        assertEquals(Complete_No_Car_Model_Found_Activity.class.getName(), notFound.getComponent().getClassName());
        // The not-found screen takes the make as carMake, while the model screen received it as
        // vehicleMake.
        assertEquals(make, notFound.getStringExtra("carMake"));
        assertEquals("1999", notFound.getStringExtra("vehicleYear"));
        // The intent just received is fed to the not-found screen to check the message built from
        // its extras.
        Activity message = Robolectric.buildActivity(Complete_No_Car_Model_Found_Activity.class, notFound).setup().get();
        assertEquals("No model found for " + make + " 1999", text(message.getWindow().getDecorView(), R.id.noModelMessage));
    }

    /** Puts three repairs of a new make on the server and opens the repair screen on them. */
    private static Complete_Select_Repair_Activity repairScreen(String make) throws Exception {
        // Saved as Oil Change, Brake Pads, Alternator; callers expect them back sorted as
        // Alternator, Brake Pads, Oil Change.
        for (String repair : new String[] {"Oil Change", "Brake Pads", "Alternator"}) {
            save(new vehicleMakeRepairAverage(), "Make", make, "RepairLookup", repair);
        }
        // Battery is saved under another fresh make, so it must never appear; this shows the
        // screen lists only its own make's repairs.
        save(new vehicleMakeRepairAverage(), "Make", unique("Make"), "RepairLookup", "Battery");
        Complete_Select_Repair_Activity screen = Robolectric.buildActivity(Complete_Select_Repair_Activity.class,
                new Intent().putExtra("vehicleMake", make).putExtra("vehicleModel", "Civic").putExtra("vehicleYear", "2015"))
                .setup().get();
        View loadingPanel = screen.findViewById(R.id.loadingPanel);
        await(() -> loadingPanel.getVisibility() == View.GONE);
        return screen;
    }

    /** The chosen repair opens price comparison and is recorded on the server as a search. */
    private static void assertComparedAndRecorded(Activity screen, String make, String repair) throws Exception {
        Intent compare = awaitStarted(screen);
        assertEquals(Complete_Compare_Prices_Activity.class.getName(), compare.getComponent().getClassName());
        // The compare screen's extras use car-prefixed keys for make, model and repair, while the
        // year keeps the key vehicleYear.
        assertEquals(make, compare.getStringExtra("carMake"));
        assertEquals("Civic", compare.getStringExtra("carModel"));
        assertEquals(repair, compare.getStringExtra("carRepair"));
        assertEquals("2015", compare.getStringExtra("vehicleYear"));
        View prices = Robolectric.buildActivity(Complete_Compare_Prices_Activity.class, compare).setup().get()
                .getWindow().getDecorView();
        assertEquals("2015 " + make + " Civic", text(prices, R.id.chosenVehicle));
        assertEquals(repair, text(prices, R.id.chosenRepair));

        // Filtering on the unique make finds only the search that this test's choice wrote.
        ParseQuery<vehiclesSearched> searches = ParseQuery.getQuery(vehiclesSearched.class).whereEqualTo("carMake", make);
        // The search row may still be saving, so the count is polled until exactly one exists.
        // count() throws the checked ParseException, which is rethrown as AssertionError because a
        // BooleanSupplier can't throw it.
        await(() -> {
            try {
                return searches.count() == 1;
            } catch (ParseException e) {
                throw new AssertionError(e);
            }
        });
        // With the count at one, getFirst returns the single search this test recorded.
        vehiclesSearched search = searches.getFirst();
        assertEquals("Civic", search.getString("carModel"));
        assertEquals("2015", search.getString("vehicleYear"));
        assertEquals(repair, search.getString("carRepair"));
    }

    @Test
    public void repairScreenListsTheRepairsOfTheMakeAndRecordsTheOneTapped() throws Exception {
        String make = unique("Make");
        Complete_Select_Repair_Activity screen = repairScreen(make);
        ListView list = screen.findViewById(R.id.repairs_listview);
        // Sorted order puts Brake Pads at position 1, so that row is the one tapped.
        assertEquals(Arrays.asList("Alternator", "Brake Pads", "Oil Change"), rows(list));

        tapRow(list, 1);
        assertComparedAndRecorded(screen, make, "Brake Pads");
    }

    @Test
    public void repairScreenSuggestsTheRepairsAndRecordsTheOnePicked() throws Exception {
        String make = unique("Make");
        Complete_Select_Repair_Activity screen = repairScreen(make);
        AutoCompleteTextView search = screen.repairsAutoCompleteTextView;
        // The suggestions hold the same three repairs in the same sorted order, starting with
        // Alternator.
        assertEquals(3, search.getAdapter().getCount());
        assertEquals("Alternator", search.getAdapter().getItem(0));

        // Index 2 of the suggestions is Oil Change; the list view only serves as a parent for
        // inflating the row.
        View suggestion = search.getAdapter().getView(2, null, screen.findViewById(R.id.repairs_listview));
        // The listener is called directly with a null parent, so it must take the choice from the
        // view or the position.
        search.getOnItemClickListener().onItemClick(null, suggestion, 2, 2);
        assertComparedAndRecorded(screen, make, "Oil Change");
    }

    @Test
    public void buyLinkOpensThePartsPageFromParseConfigAndTracksTheSelection() throws Exception {
        // Built with no extras: the buy link needs only a parts row, not a chosen vehicle.
        Complete_Select_Repair_Activity screen = Robolectric.buildActivity(Complete_Select_Repair_Activity.class).setup().get();
        // A one-item parts adapter gives a "brake pad" row whose buy action can be clicked on its
        // own.
        View row = new CompleteRepairPartsAdapter(screen, new ArrayList<>(Arrays.asList("brake pad"))).getView(0, null, null);

        // A random path makes the expected URL differ on each run, so a match shows the value was
        // read after this put.
        String partsUrl = "http://parts.example/" + UUID.randomUUID() + "/search?q=";
        putConfig("parts_url", partsUrl);
        row.findViewById(R.id.buyPartAction).performClick();
        Intent browser = awaitStarted(screen);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The part name is encoded twice: the space becomes %20, and that percent sign becomes
        // %25, giving brake%2520pad.
        assertEquals(partsUrl + "brake%2520pad", browser.getDataString());
        // The part selection is logged both as a trackEvent with empty attributes and as a
        // recorded analytics event.
        assertTrue(logs("MoEHelper").contains("trackEvent Part Selection {}"));
        assertTrue(logs("MobileAnalytics").contains("recordEvent Part Selection"));

        String advanceUrl = "http://advance.example/" + UUID.randomUUID();
        putConfig("parts_url", advanceUrl);
        row.findViewById(R.id.buyPartAction).performClick();
        // Expecting exactly the new value, with no part name added, shows that the second click
        // reads parts_url again rather than reusing the first value.
        assertEquals(advanceUrl, awaitStarted(screen).getDataString());
    }
}
