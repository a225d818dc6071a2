/*
 * Shows a titled screen whose body is a WebView that loads a page chosen by the device language.
 * onCreate inflates the layout, binds the views, injects the title passed through the route, then
 * styles the title bar and starts the page load. A WebViewClient shows the inherited loading
 * indicator while a page loads and hides it when the page finishes, and onDestroy tears the
 * WebView down.
 */
package com.bradelor.moduleperson.activity.about;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.base.BaseActivity;
import com.dalvafen.http.api.VRCamOpenApi;
import com.bravora.commonutils.utils.LanguageUtil;
import com.bravora.modulemain.R;

/**
 * This string must equal the key that ModulePersonRouteTable maps to this class, or router lookups
 * will not open this screen.
 */
@Route("com.bradelor.moduleperson.activity.about.AboutActivity")
public class AboutActivity extends BaseActivity {
    /**
     * Static and reassigned by initWebView before each load, so the initial value is never loaded
     * here and the last choice persists for the process.
     */
    private static String WEB_URL = "http://www.vendor.example/privacypolicy/ismart/Imperssum_de.html";
    public static final String PAGE_TITLE = "page_title";
    @BindView(R.id.common_title_back_iv)
    ImageView mBackIv;
    @BindView(com.generalcomp.premium.R.id.common_title_fl)
    FrameLayout mTitleFl;
    @BindView(com.generalcomp.premium.R.id.common_title_tv)
    TextView mTitleTv;

    /**
     * Filled by Router.injectParams from the PAGE_TITLE extra, and null when the caller sends
     * none.
     */
    @InjectParam(key = PAGE_TITLE)
    String mTitle;
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bradelor.moduleperson.R.layout.person_activity_about_info);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Must run before initView, which reads mTitle for the title text.
        Router.injectParams(this);
        bindBack();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Blanking the page before detaching and destroying the view ends whatever it was
            // still loading or running.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            // Clearing the field makes the null check skip teardown if it runs again.
            mWebView = null;
        }
    }

    private void initView() {
        mTitleFl.setBackgroundColor(getResources().getColor(com.bradelor.moduleperson.R.color.src_c8));
        mBackIv.setImageResource(com.bradelor.moduleperson.R.mipmap.icon_login_arrow_left);
        mTitleTv.setTextColor(getResources().getColor(com.bradelor.moduleperson.R.color.src_text_c1));
        mTitleTv.setText(mTitle);
        initWebView();
    }

    private void initWebView() {
        // Only a Chinese locale gets the zh address; every other language gets the de one.
        if (LanguageUtil.isZh(this)){
            WEB_URL = VRCamOpenApi.ODM_company_zh;
        } else{
            WEB_URL = VRCamOpenApi.ODM_company_de;
        }
        mWebView.loadUrl(WEB_URL);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoading();
            }
        });
    }
}
