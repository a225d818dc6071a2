/*
 * Robolectric tests of AboutActivity. open() starts it by its route from a real SettingActivity
 * with a title extra, then builds it from the intent Robolectric recorded, so the extras arrive as
 * in a real launch. The tests check the title text and which company page the WebView loads for
 * each locale. They also check the loading dialog between the page callbacks, the back button, and
 * the WebView teardown on destroy.
 */
package com.bradelor.moduleperson.activity.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.activity.setting.SettingActivity;
import com.chenenyu.router.Router;
import com.dalvafen.http.api.VRCamOpenApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private ActivityController<AboutActivity> open() {
        Activity setting = Robolectric.setupActivity(SettingActivity.class);
        // go() only records the start on the settings screen's shadow; nothing runs until the
        // recorded intent is built below.
        Router.build("com.bradelor.moduleperson.activity.about.AboutActivity")
                .with(AboutActivity.PAGE_TITLE, "About us").go(setting);
        return Robolectric.buildActivity(AboutActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup();
    }

    /** The title, the German page, loading while a page loads, back, and the teardown. */
    @Test
    public void showsCompanyPageWhileLoadingAndTearsDown() {
        ActivityController<AboutActivity> controller = open();
        AboutActivity about = controller.get();
        WebView webView = about.findViewById(R.id.webview);
        assertEquals("About us", ((TextView) about.findViewById(R.id.common_title_tv)).getText().toString());
        assertEquals(VRCamOpenApi.ODM_company_de, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Robolectric's WebView loads no pages, so the client's callbacks are called by hand to
        // drive the loading dialog.
        client.onPageStarted(webView, VRCamOpenApi.ODM_company_de, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        client.onPageFinished(webView, VRCamOpenApi.ODM_company_de);
        assertFalse(loading.isShowing());

        about.findViewById(R.id.common_title_back_fl).performClick();
        assertTrue(about.isFinishing());
        // Lifecycle calls must go in order down to destroy; the checks after it show that the
        // activity destroys the WebView and detaches it from its parent.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertNull(webView.getParent());
    }

    @Test
    @Config(qualifiers = "zh")
    public void loadsChinesePageInChinese() {
        WebView webView = open().get().findViewById(R.id.webview);
        assertEquals(VRCamOpenApi.ODM_company_zh, shadowOf(webView).getLastLoadedUrl());
    }
}
