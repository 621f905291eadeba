/*
 * Checks behaviour shared by the model and repair screens: the launch path, going home, the
 * feedback mail, the rating link, the up arrow, and the analytics calls tied to each screen's
 * lifecycle. Most checks loop over one screen of each kind, built with no intent extras, so both
 * screens must handle the same menu items alike.
 */
package jalbeza.com.estimates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import jalbeza.com.estimates.controllers.Complete_Select_Model_Activity;
import jalbeza.com.estimates.controllers.Complete_Select_Repair_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

public class ScreensTest extends AppTestBase {

    /**
     * Both screens are set up without extras, so these tests reach only their menus and lifecycle,
     * not a chosen vehicle.
     */
    private static List<Activity> modelAndRepairScreens() {
        return Arrays.asList(
                Robolectric.buildActivity(Complete_Select_Model_Activity.class).setup().get(),
                Robolectric.buildActivity(Complete_Select_Repair_Activity.class).setup().get());
    }

    @Test
    public void mainScreenStartsThroughTheApplication() {
        // The manifest's launcher intent must name MainActivity. Building it must go through
        // EstimatesApplication, which sets up Parse.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("jalbeza.com.estimates");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(main.getApplication() instanceof EstimatesApplication);
        assertEquals("Estimates", main.getTitle().toString());
    }

    @Test
    public void goHomeOpensTheMainScreen() {
        Complete_Select_Model_Activity models = Robolectric.buildActivity(Complete_Select_Model_Activity.class).setup().get();
        models.goHome();
        assertEquals(MainActivity.class.getName(), shadowOf(models).getNextStartedActivity().getComponent().getClassName());
        Complete_Select_Repair_Activity repairs = Robolectric.buildActivity(Complete_Select_Repair_Activity.class).setup().get();
        repairs.goHome();
        assertEquals(MainActivity.class.getName(), shadowOf(repairs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sendFeedbackOpensAChooserAroundAMailtoIntentWithTheSubject() {
        for (Activity screen : modelAndRepairScreens()) {
            // clickMenuItem reports whether the screen handled the item, so this also checks that
            // each screen handles the feedback entry.
            assertTrue(shadowOf(screen).clickMenuItem(R.id.send_feedback));
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The mail intent is wrapped in a chooser, so it is found under EXTRA_INTENT rather
            // than started directly.
            Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, email.getAction());
            assertEquals("mailto", email.getData().getScheme());
            assertEquals("support@feedback.example", email.getData().getSchemeSpecificPart());
            assertEquals("Suggestions to make your App awesome!", email.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void rateTheAppOpensTheStoreAndTheWebPageWhenNoAppAnswersIt() {
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=jalbeza.com.estimates"));
        for (Activity screen : modelAndRepairScreens()) {
            // With activity checks off, the market intent is recorded as started even though no
            // app resolves it.
            shadowOf(screen.getApplication()).checkActivities(false);
            shadowOf(screen).clickMenuItem(R.id.rate_the_app);
            Intent market = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            // The first choice is the store app's market: link for this package.
            assertEquals("market://details?id=jalbeza.com.estimates", market.getDataString());

            // Only a browser is installed now: the market intent finds no app.
            shadowOf(screen.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
            // With checks back on, starting the unresolved market intent fails, so the screen must
            // fall back to the web page for the same package.
            shadowOf(screen.getApplication()).checkActivities(true);
            shadowOf(screen).clickMenuItem(R.id.rate_the_app);
            assertEquals(web.getDataString(), shadowOf(screen).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void upArrowGoesBack() {
        for (Activity screen : modelAndRepairScreens()) {
            // android.R.id.home is the action bar's up arrow; handling it must finish the screen.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void modelAndRepairScreensTrackTheirEventsAndSession() {
        // Each screen tracks its own event: Chose Car Model on the model screen and Repair Select
        // on the repair screen.
        assertTracked(Robolectric.buildActivity(Complete_Select_Model_Activity.class), "Chose Car Model");
        assertTracked(Robolectric.buildActivity(Complete_Select_Repair_Activity.class), "Repair Select");
    }

    private static void assertTracked(ActivityController<?> screen, String event) {
        // setup runs create, start and resume, and by then the event must be both tracked and
        // recorded.
        screen.setup();
        assertTrue(logs("MoEHelper").contains("trackEvent " + event + " {}"));
        assertTrue(logs("MobileAnalytics").contains("recordEvent " + event));
        // Clearing the log between steps lets each assertion see only what that one lifecycle step
        // wrote.
        ShadowLog.clear();
        screen.pause();
        // On pause the session is paused first, as entry 0, and the recorded event is then
        // submitted.
        assertEquals("pauseSession", logs("MobileAnalytics").get(0));
        assertTrue(logs("MobileAnalytics").contains("submitEvent " + event));
        ShadowLog.clear();
        screen.resume();
        // On resume only resumeSession is logged: submitEvents empties the recorded list, so
        // nothing is submitted again.
        assertEquals(Arrays.asList("resumeSession"), logs("MobileAnalytics"));
    }
}
