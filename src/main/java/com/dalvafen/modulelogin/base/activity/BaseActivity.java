/*
 * Common parent of the login module's screens, adding to CommonActivity one helper that toggles
 * the window's full-screen flag.
 */
package com.dalvafen.modulelogin.base.activity;

import android.view.WindowManager;

import com.bravora.commonutils.base.CommonActivity;

/**
 * Base of the login module's screens.
 */
public class BaseActivity extends CommonActivity {

    /**
     * Shows or hides the system status bar.
     *
     * @param show true to show it, false to hide it
     */
    protected void showSystemStatus(boolean show) {
        // Acts on this activity's window only, and can be called again at any time to switch back.
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
