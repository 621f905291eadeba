/*
 * Shows the complete_main_activity layout as this activity's screen once the base class has run
 * its own creation step.
 */
package jalbeza.com.estimates;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complete_main_activity);
    }
}
