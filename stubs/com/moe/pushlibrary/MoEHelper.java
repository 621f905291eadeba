/*
 * Stand-in for MoEngage's MoEHelper: the MoEngage cloud service can't be reached from here.
 * It logs each tracked event, with its attributes, under the tag "MoEHelper".
 */
package com.moe.pushlibrary;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class MoEHelper {
    private static final MoEHelper INSTANCE = new MoEHelper();

    public static MoEHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void trackEvent(String action, JSONObject attributes) {
        Log.i("MoEHelper", "trackEvent " + action + " " + attributes);
    }
}
