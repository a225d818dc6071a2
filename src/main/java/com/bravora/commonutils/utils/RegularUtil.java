/*
 * Validates device passwords with precompiled patterns, each looking for one kind of disallowed
 * character, and adds a URL-decodability test. The contain checks use find, so one match anywhere
 * is enough. isDevPwdMatchCorrect uses matches and needs the whole text to fit.
 */
package com.bravora.commonutils.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Pattern;

/**
 * Checks of device passwords, meant to be applied in the order they are declared here.
 */
public class RegularUtil {

    /**
     * Covers only U+4E00 to U+9FA5, so characters in other CJK blocks are not detected.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern ANGLE = Pattern.compile("[<>]");
    private static final Pattern UNSUPPORTED_SPECIAL_CHAR = Pattern.compile("[\"'\\\\]");
    /**
     * 0x21 to 0x7E is printable ASCII without the space. The + makes an empty text fail.
     */
    private static final Pattern DEV_PWD = Pattern.compile("[\\x21-\\x7E]+");

    /**
     * True when the text holds a Chinese character (CJK unified ideographs).
     */
    public static boolean isContainChinese(String text) {
        return CHINESE.matcher(text).find();
    }

    /**
     * True when the text holds '<' or '>'.
     */
    public static boolean isContainAngle(String text) {
        return ANGLE.matcher(text).find();
    }

    /**
     * True when the text holds a character the device cannot store: a quote, a double quote or
     * a backslash.
     */
    public static boolean isContainUnsupportedSpecialChar(String text) {
        return UNSUPPORTED_SPECIAL_CHAR.matcher(text).find();
    }

    /**
     * True when the text is only visible ASCII characters: letters, digits and punctuation, no
     * spaces and nothing outside ASCII (accents, full-width signs, emoji).
     */
    public static boolean isDevPwdMatchCorrect(String text) {
        // "abc!" passes; "ab c" fails on the space; "" fails because at least one character is
        // required.
        return DEV_PWD.matcher(text).matches();
    }

    /**
     * False when URL decoding cannot read the text: a '%' not followed by two hex digits.
     */
    public static boolean isURLEncodeSupport(String text) {
        try {
            // Only decodability is tested, and the decoded value is discarded: "50%" fails, while
            // "50%25" passes.
            URLDecoder.decode(text, "UTF-8");
            return true;
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return false;
        }
    }
}
