/*
 * Hides a screen's status bar by setting the fullscreen flag on that activity's window only.
 */
package com.bravora.commonutils.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Status bar settings of a screen's window.
 */
public class StatusBarCompatUtil {

    /** Hides the system status bar of the activity's window. */
    public static void setNoSystemStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
