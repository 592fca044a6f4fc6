// Stand-in for the analytics SDK's tracker: it logs what it is given and sends nothing anywhere.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private static final String TAG = "Tracker";
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i(TAG, trackingId + " " + screenName + " " + hit);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        Log.i(TAG, trackingId + " advertising id collection " + enabled);
    }
}
