/*
 * Process-wide wrapper over a private SharedPreferences file. init must run before getInstance,
 * which returns null until then. The instance then serves cached values such as the FCM
 * registration id.
 */
package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the app keeps of its user on the device, in the SharedPreferences file "user_cache".
 */
public class UserCache {

    public static final String PREFS_NAME = "user_cache";
    /** The FCM registration id, written when FCM hands the app one. */
    public static final String KEY_FCM_PUSH_REGISTER_ID = "fcm_push_register_id";

    private static UserCache sInstance;

    private final SharedPreferences mPreferences;

    private UserCache(Context context) {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Called once when the app starts. */
    public static void init(Context context) {
        // Keeps the application context, so the singleton holds no activity. A second call
        // replaces the instance.
        sInstance = new UserCache(context.getApplicationContext());
    }

    public static UserCache getInstance() {
        return sInstance;
    }

    /** The cached FCM registration id, empty when none is cached. */
    public String getFCMPushRegisterID() {
        return mPreferences.getString(KEY_FCM_PUSH_REGISTER_ID, "");
    }
}
