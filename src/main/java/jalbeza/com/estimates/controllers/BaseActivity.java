package jalbeza.com.estimates.controllers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;

import jalbeza.com.estimates.utils.InAppMessageListener;

/**
 * Base of the screens that track analytics and take in-app messages.
 */
public abstract class BaseActivity extends AppCompatActivity implements InAppMessageListener {

    /** Set in onCreate before a screen's own onCreate body runs. */
    public static MobileAnalyticsManager analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (analytics == null) {
            analytics = new MobileAnalyticsManager();
        }
    }
}
