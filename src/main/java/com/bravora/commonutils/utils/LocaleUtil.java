/*
 * Singleton that reports the JVM default locale, read fresh on each call rather than stored.
 */
package com.bravora.commonutils.utils;

import java.util.Locale;

/**
 * The locale the app shows its texts in.
 */
public class LocaleUtil {

    private static final LocaleUtil sInstance = new LocaleUtil();

    public static LocaleUtil getInstance() {
        return sInstance;
    }

    public Locale getLocale() {
        return Locale.getDefault();
    }
}
