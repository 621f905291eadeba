package jalbeza.com.estimates;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: starts the app with Robolectric as its host, against the running Parse Server, and
 * prints the screen and its latest toast. With no arguments it starts the manifest's launcher
 * activity; else the activity named first, with string extras given as "--es KEY VALUE", as
 * `am start -n` would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("launch.args", String.join("\n", args));
        Result result = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric's and Parse's threads would keep the process alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] args = System.getProperty("launch.args", "").split("\n");
        Intent intent;
        if (args[0].isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, args[0]);
            for (int i = 1; i + 2 < args.length && "--es".equals(args[i]); i += 3) {
                intent.putExtra(args[i + 1], args[i + 2]);
            }
        }
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();

        System.out.println("Screen: " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("Started: " + started.getComponent().getClassName()
                    + (started.getExtras() == null ? "" : " " + started.getExtras()));
        }
    }

    /** Runs the main looper until the background calls have been quiet for two seconds. */
    private static void settle() throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 20000;
        while (System.currentTimeMillis() - quietSince < 2000 && System.currentTimeMillis() < deadline) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
