/*
 * Reads user values from the default SharedPreferences through the context that init stores;
 * App.onCreate calls init at start.
 */
package com.prilano.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/** The signed-in user as signing in stores it: the default SharedPreferences, "" when unset. */
public class Utils {

    private static Context context;

    public static void init(Context context) {
        // The application context outlives activities, so this static field holds on to none of
        // them.
        Utils.context = context.getApplicationContext();
    }

    public static String getUid() {
        return get("uid");
    }

    public static String getUserName() {
        return get("username");
    }

    public static String getUserEmail() {
        return get("email");
    }

    private static String get(String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
