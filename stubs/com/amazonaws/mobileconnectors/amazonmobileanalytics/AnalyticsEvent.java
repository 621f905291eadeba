/*
 * Stand-in for an Amazon Mobile Analytics event: the analytics service can't be reached from here.
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

public class AnalyticsEvent {
    private final String eventType;

    AnalyticsEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
