/*
 * Converts between dp, pixels and sp using the context's display metrics, and holds a global mode
 * flag.
 */
package com.bravora.commonutils.utils;

import android.content.Context;

/**
 * Unit conversions for the screen, and the app's display mode.
 */
public class DisplayUtil {

    /** Union-entrance mode: the add-device screens' simpler texts, and their voice prompts. */
    public static boolean USE_UNION_ENTRANCE = false;

    public static float dip2px(Context context, float dip) {
        // The added 0.5 rounds once the caller truncates to int: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.0, read as 5.
        return dip * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static float px2sp(Context context, float px) {
        // Divides by scaledDensity, so the result follows the user's font-size setting.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
