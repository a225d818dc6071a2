/*
 * Loads the ODM settings JSON from the app's assets at startup and splits it into help, add-device
 * and login sections, each parsed by its own class. init must run before anything reads
 * mJAODMManager, which stays null until then. CommonActivity copies the field when each screen is
 * constructed. A missing or malformed file stops startup with an IllegalStateException.
 */
package com.bravora.commonutils.odm;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The ODM settings: what this build of the app shows and where it points, read once at start
 * from the assets file {@link #SETTINGS_FILE}.
 */
public class JAODMManager {

    public static final String SETTINGS_FILE = "odm_settings.json";

    /** The settings in force, set by {@link #init(Context)}. */
    public static JAODMManager mJAODMManager;

    private final JAHelp mJaHelp;
    private final JAAddDeviceKinds mJaAddDeviceKinds;
    private final JALoginRegisterForgot mJaLoginRegisterForgot;

    public JAODMManager(JSONObject settings) {
        // An absent section passes null, which each section class turns into an empty list, false
        // or null.
        mJaHelp = new JAHelp(settings.optJSONArray("help"));
        mJaAddDeviceKinds = new JAAddDeviceKinds(settings.optJSONObject("addDeviceKinds"));
        mJaLoginRegisterForgot = new JALoginRegisterForgot(settings.optJSONObject("loginRegisterForgot"));
    }

    /** Reads the settings file of the assets; called once when the app starts. */
    public static void init(Context context) {
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the whole file in 4096-byte chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded as UTF-8 before parsing. The static field is assigned only
            // after the whole file parses, so a failure leaves it unchanged.
            mJAODMManager = new JAODMManager(new JSONObject(out.toString("UTF-8")));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the ODM settings " + SETTINGS_FILE, e);
        }
    }

    public JAHelp getJaHelp() {
        return mJaHelp;
    }

    public JAAddDeviceKinds getJaAddDeviceKinds() {
        return mJaAddDeviceKinds;
    }

    public JALoginRegisterForgot getJaLoginRegisterForgot() {
        return mJaLoginRegisterForgot;
    }
}
