/*
 * Tells whether the first locale of a context's configuration has the language code "zh".
 */
package com.bravora.commonutils.utils;

import android.content.Context;

/**
 * The language the app's texts are shown in.
 */
public class LanguageUtil {

    /** @return true when the context's configuration is in Chinese */
    public static boolean isZh(Context context) {
        // Only the language part is compared, so every Chinese region and script counts.
        return "zh".equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
