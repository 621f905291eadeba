/*
 * Stand-in for Amazon Mobile Analytics' manager: the analytics service can't be reached from here.
 * Events are recorded and submitted, and the session is paused and resumed, in the log under the
 * tag "MobileAnalytics" instead.
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MobileAnalyticsManager {
    static final String TAG = "MobileAnalytics";

    private final EventClient eventClient = new EventClient();
    private final SessionClient sessionClient = new SessionClient();

    public EventClient getEventClient() {
        return eventClient;
    }

    public SessionClient getSessionClient() {
        return sessionClient;
    }

    public static class EventClient {
        private final List<AnalyticsEvent> recorded = new ArrayList<>();

        public AnalyticsEvent createEvent(String eventType) {
            return new AnalyticsEvent(eventType);
        }

        public void recordEvent(AnalyticsEvent event) {
            recorded.add(event);
            Log.i(TAG, "recordEvent " + event.getEventType());
        }

        /** Sends the events recorded since the last submit, once each. */
        public void submitEvents() {
            for (AnalyticsEvent event : recorded) {
                Log.i(TAG, "submitEvent " + event.getEventType());
            }
            recorded.clear();
        }
    }

    public static class SessionClient {
        public void pauseSession() {
            Log.i(TAG, "pauseSession");
        }

        public void resumeSession() {
            Log.i(TAG, "resumeSession");
        }
    }
}
