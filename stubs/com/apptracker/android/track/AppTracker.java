// Stand-in for the ad SDK: it keeps the listener, logs what it is asked and serves no ads.
package com.apptracker.android.track;

import android.content.Context;
import android.util.Log;

import com.apptracker.android.listener.AppModuleListener;

public class AppTracker {
    private static final String TAG = "AppTracker";
    private static AppModuleListener listener;

    public static void setModuleListener(AppModuleListener moduleListener) {
        listener = moduleListener;
    }

    public static void startSession(Context context, String apiKey) {
        Log.i(TAG, "session started for " + context.getPackageName());
    }

    public static void loadModuleToCache(Context context, String placement) {
        Log.i(TAG, "no ad to cache for " + placement);
    }
}
