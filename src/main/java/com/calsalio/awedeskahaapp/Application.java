/*
 * Keeps a static handle to the running application object and builds the shared Preferences in
 * onCreate, so other classes reach settings through the static preferences field.
 */
package com.calsalio.awedeskahaapp;

import com.calsalio.awedeskahaapp.utils.Preferences;

public class Application extends android.app.Application {

    private static final String TAG = Application.class.getSimpleName();

    public static final String PROPERTY_ID = "UA-00000000-0";

    // Instance of this class
    private static Application appInstance;

    public static Preferences preferences;

    public void onCreate() {
        super.onCreate();
        appInstance = this;

        preferences = new Preferences(getApplicationContext());

    }

    /**
     * Returns null until onCreate has run.
     */
    public synchronized static Application getInstance() {
        return appInstance;
    }

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER
    }
}
