/*
 * Reads settings from a private SharedPreferences file named by the caller. Each instance reads
 * one file, so different names give independent settings.
 */
package com.bravora.commonutils.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings kept in a SharedPreferences file of the given name.
 */
public class SettingSharePreferencesManager {

    /** Whether a failed device setup shows its raw test details. */
    private static final String KEY_DEVICE_SETUP_TEST = "device_setup_test";

    private final SharedPreferences mPreferences;

    public SettingSharePreferencesManager(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean isDeviceSetupTestEnabled() {
        // Reads false when the key was never written.
        return mPreferences.getBoolean(KEY_DEVICE_SETUP_TEST, false);
    }
}
