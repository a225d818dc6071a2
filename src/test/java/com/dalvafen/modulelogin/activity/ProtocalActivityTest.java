/*
 * Tests ProtocalActivity, which shows the user agreement or privacy policy in a WebView with a
 * progress bar and a styled title bar. The activity is reached the way the login screen reaches
 * it: a Router request with the page type and style extras. The started intent is then used to
 * build the activity. The loaded URL depends on the default locale and on the privacy-policy URLs
 * in the JAODMManager singleton. Both are global, so they are saved in fields and restored after
 * every test.
 */
package com.dalvafen.modulelogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravora.commonutils.odm.JAODMManager;
import com.chenenyu.router.Router;
import com.dalvafen.modulelogin.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ProtocalActivityTest {
    private static final String PP = "http://www.policy-host.example/privacypolicy/pp_";
    private static final String UA = "http://www.policy-host.example/privacypolicy/ua_";
    /**
     * Captured when the test instance is made, before any test changes them.
     */
    private final Locale mLocale = Locale.getDefault();
    /**
     * The singleton is swapped by url(); keeping the original lets restore put it back.
     */
    private final JAODMManager mOdm = JAODMManager.mJAODMManager;

    @After
    public void restore() {
        Locale.setDefault(mLocale);
        JAODMManager.mJAODMManager = mOdm;
    }

    /**
     * Starting from the login activity and replaying the intent it fired means the extras pass
     * through the router as they do in the app.
     */
    private ProtocalActivity open(int type, boolean differentStyle) {
        Activity login = Robolectric.setupActivity(UserLoginActivity.class);
        Router.build("com.dalvafen.modulelogin.activity.ProtocalActivity")
                .with(ProtocalActivity.INTENT_PROTOCAL_TYPE, type)
                .with("isDifferentStyle", differentStyle).go(login);
        return Robolectric.buildActivity(ProtocalActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Always opens the privacy type in the login style, so only the locale and the ODM settings
     * vary.
     */
    private String url(String language, String policy) throws Exception {
        Locale.setDefault(new Locale(language));
        // Builds the nesting the activity reads: loginRegisterForgot.login.privacyPolicy holds the
        // per-language URLs.
        JAODMManager.mJAODMManager = new JAODMManager(new JSONObject(
                "{loginRegisterForgot:{login:{privacyPolicy:" + policy + "}}}"));
        WebView webView = open(ProtocalActivity.TYPE_PRIVACY_PROTOCAL, false).findViewById(R.id.webview_protocal);
        return shadowOf(webView).getLastLoadedUrl();
    }

    private static int backArrow(Activity activity) {
        // Gives the resource id the back icon's background was inflated from, so the test can tell
        // which arrow a style chose.
        return shadowOf(activity.findViewById(R.id.common_title_back_iv).getBackground()).getCreatedFromResId();
    }

    /** The user agreement in the login style, its own English page, progress, back. */
    @Test
    public void showsUserPolicyAndCloses() {
        Locale.setDefault(Locale.ENGLISH);
        ProtocalActivity protocal = open(ProtocalActivity.TYPE_USER_PROTOCAL, false);
        TextView title = protocal.findViewById(R.id.common_title_tv);
        assertEquals("User agreement", title.getText().toString());
        assertEquals(protocal.getColor(R.color.src_c9), title.getCurrentTextColor());
        assertEquals(R.mipmap.icon_login_arrow_left, backArrow(protocal));
        WebView webView = protocal.findViewById(R.id.webview_protocal);
        assertEquals(UA + "en.html", shadowOf(webView).getLastLoadedUrl());

        ProgressBar bar = protocal.findViewById(R.id.pb_webview_protocal);
        // The progress callback is driven by hand. Below 100 the bar shows the value.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 60);
        assertEquals(60, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        // At 100 the bar is hidden.
        assertEquals(View.GONE, bar.getVisibility());

        protocal.findViewById(R.id.common_title_back_fl).performClick();
        // Lets Butter Knife take clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(protocal.isFinishing());
    }

    @Test
    public void privacyPolicyInDifferentStyle() {
        // The different style uses another title color, a colored frame background and the
        // settings arrow.
        ProtocalActivity protocal = open(ProtocalActivity.TYPE_PRIVACY_PROTOCAL, true);
        TextView title = protocal.findViewById(R.id.common_title_tv);
        assertEquals("Privacy policy", title.getText().toString());
        assertEquals(protocal.getColor(R.color.src_c8), title.getCurrentTextColor());
        assertEquals(protocal.getColor(R.color.src_c57),
                ((ColorDrawable) protocal.findViewById(R.id.common_protocal_fl).getBackground()).getColor());
        assertEquals(R.mipmap.icon_setting_arrow_left, backArrow(protocal));
    }

    /** zh: Chinese; iw: Hebrew if configured, else English; others: English; ODM URLs win. */
    @Test
    public void urlFollowsLanguageAndOdmSettings() throws Exception {
        // Every URL is empty, which counts as not configured, so each language falls back to the
        // built-in pages.
        String none = "{en:'',zhhans:'',he:''}";
        assertEquals(PP + "cn.html", url("zh", none));
        assertEquals(PP + "en.html", url("iw", none));
        // A configured he URL is used for the iw locale.
        assertEquals("http://odm.example/he", url("iw", "{he:'http://odm.example/he'}"));
        String odm = "{en:'http://odm.example/en',zhhans:'http://odm.example/zh'}";
        assertEquals("http://odm.example/zh", url("zh", odm));
        // A language with no entry of its own uses the ODM en URL.
        assertEquals("http://odm.example/en", url("fr", odm));
    }
}
