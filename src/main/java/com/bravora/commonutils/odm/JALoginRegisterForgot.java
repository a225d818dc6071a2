/*
 * Parses the ODM login settings down to the privacy policy's page per language. Each level is null
 * when its JSON object is absent. Callers must therefore check getLogin and getPrivacyPolicy for
 * null before reading a language.
 */
package com.bravora.commonutils.odm;

import org.json.JSONObject;

/**
 * The ODM settings of the login, register and forgotten-password screens.
 */
public class JALoginRegisterForgot {

    private final Login mLogin;

    JALoginRegisterForgot(JSONObject settings) {
        // Null settings, or settings without a "login" object, leave mLogin null.
        JSONObject login = settings == null ? null : settings.optJSONObject("login");
        mLogin = login == null ? null : new Login(login);
    }

    public Login getLogin() {
        return mLogin;
    }

    public static class Login {
        private final PrivacyPolicy mPrivacyPolicy;

        Login(JSONObject login) {
            JSONObject policy = login.optJSONObject("privacyPolicy");
            // Null when the login object has no "privacyPolicy" object.
            mPrivacyPolicy = policy == null ? null : new PrivacyPolicy(policy);
        }

        public PrivacyPolicy getPrivacyPolicy() {
            return mPrivacyPolicy;
        }
    }

    /** The privacy policy's page in each language; empty where the built-in page serves. */
    public static class PrivacyPolicy {
        private final String en;
        private final String zhhans;
        private final String he;

        PrivacyPolicy(JSONObject policy) {
            // optString returns "" for a missing language key, never null, so an empty string
            // means no page is configured.
            en = policy.optString("en");
            zhhans = policy.optString("zhhans");
            he = policy.optString("he");
        }

        public String getEn() {
            return en;
        }

        public String getZhhans() {
            return zhhans;
        }

        public String getHe() {
            return he;
        }
    }
}
