// Stand-in for the ad SDK's listener interface: the callbacks MainActivity overrides.
package com.apptracker.android.listener;

public interface AppModuleListener {
    void onModuleLoaded(String moduleType);

    void onModuleFailed(String moduleType, String errorMessage, boolean adActive);

    void onModuleCached(String moduleType);

    void onModuleClosed(String moduleType);

    void onModuleClicked(String moduleType);

    void onMediaFinished(boolean finished);
}
