/*
 * Shows either the user agreement or the privacy policy in a full-screen WebView, under a title
 * bar with a back button. onCreate binds the views and injects the route parameters. initBase then
 * reads the document type and colour style from the Intent extras, and initView picks a URL by
 * device language and starts loading it. For the privacy policy, non-empty URLs configured through
 * mODMManager replace the built-in ones. A progress bar tracks page loading, and onDestroy empties
 * and destroys the WebView.
 */
package com.dalvafen.modulelogin.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.modulelogin.R;
import com.dalvafen.modulelogin.base.activity.BaseActivity;
import com.bravora.commonutils.utils.StatusBarCompatUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Locale;

@Route("com.dalvafen.modulelogin.activity.ProtocalActivity")
public class ProtocalActivity extends BaseActivity {
    /**
     * Extra key holding the document type; any value other than TYPE_USER_PROTOCAL is treated as
     * the privacy policy.
     */
    public static final String INTENT_PROTOCAL_TYPE = "intent_protocal_type";
    public static final int TYPE_USER_PROTOCAL = 0;
    public static final int TYPE_PRIVACY_PROTOCAL = 1;

    /**
     * Filled first by Router.injectParams, then overwritten by initBase whenever the Intent
     * carries extras.
     */
    @InjectParam(key = INTENT_PROTOCAL_TYPE)
    int mProtocalType;

    @BindView(R.id.common_protocal_fl)
    FrameLayout commonProtocalFl;

    @BindView(R.id.common_title_back_iv)
    ImageView commonTitleBackIv;

    @BindView(R.id.common_title_tv)
    TextView mTitleTv;

    @BindView(R.id.webview_protocal)
    WebView mWebView;
    @BindView(R.id.pb_webview_protocal)
    ProgressBar mLoadingPb;
    /**
     * Set from the "isDifferentStyle" extra; when true, initBase applies the alternate background,
     * title colour and back arrow.
     */
    private boolean isDifferentStyle = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarCompatUtil.setNoSystemStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_protocal);

        // Binding must come before initBase and initView, because both use the bound views.
        ButterKnife.bind(this);
        Router.injectParams(this);

        // initBase must run before initView, since initView reads mProtocalType to choose the
        // title and URL.
        initBase();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Loading an empty page and clearing history before destroy leaves the WebView with no
            // page or back stack when it is released.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            mWebView.destroy();
        }
        super.onDestroy();
    }

    private void initView() {
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == ViewCompat.LAYOUT_DIRECTION_RTL) {
            // In right-to-left locales the back button is rotated 180 degrees so its arrow points
            // toward the start edge.
            findViewById(R.id.common_title_back_fl).setRotation(180);
        }

        mTitleTv.setText(getSourceString(mProtocalType == TYPE_USER_PROTOCAL ? SrcStringManager.SRC_person_userPolicy : SrcStringManager.SRC_person_privacyPolicy));
        boolean userProtocal = mProtocalType == TYPE_USER_PROTOCAL;
        String chineseUrl = userProtocal ? "http://www.policy-host.example/privacypolicy/ua_cn.html"
                : "http://www.policy-host.example/privacypolicy/pp_cn.html";
        String englishUrl = userProtocal ? "http://www.policy-host.example/privacypolicy/ua_en.html"
                : "http://www.policy-host.example/privacypolicy/pp_en.html";
        String hebrewUrl = null;
        // Non-empty configured privacy policy URLs replace the built-in ones of the privacy policy.
        // The Hebrew URL exists only when configured.
        if (!userProtocal && null != mODMManager && null != mODMManager.getJaLoginRegisterForgot() &&
                null != mODMManager.getJaLoginRegisterForgot().getLogin() &&
                null != mODMManager.getJaLoginRegisterForgot().getLogin().getPrivacyPolicy()) {
            if (!TextUtils.isEmpty(mODMManager.getJaLoginRegisterForgot().getLogin().getPrivacyPolicy().getEn())) {
                englishUrl = mODMManager.getJaLoginRegisterForgot().getLogin().getPrivacyPolicy().getEn();
            }
            if (!TextUtils.isEmpty(mODMManager.getJaLoginRegisterForgot().getLogin().getPrivacyPolicy().getZhhans())) {
                chineseUrl = mODMManager.getJaLoginRegisterForgot().getLogin().getPrivacyPolicy().getZhhans();
            }
            if (!TextUtils.isEmpty(mODMManager.getJaLoginRegisterForgot().getLogin().getPrivacyPolicy().getHe())) {
                hebrewUrl = mODMManager.getJaLoginRegisterForgot().getLogin().getPrivacyPolicy().getHe();
            }
        }

        // For example, "zh" gives chineseUrl. "iw", Java's legacy code for Hebrew, gives hebrewUrl
        // only when one was configured, and englishUrl otherwise. Any other language, such as
        // "fr", gives englishUrl.
        String language = Locale.getDefault().getLanguage();
        String finalUrl = null;
        if (language.endsWith("zh")) {
            finalUrl = chineseUrl;
        } else if (language.endsWith("iw")) {
            if (!TextUtils.isEmpty(hebrewUrl)) {
                finalUrl = hebrewUrl;
            } else {
                finalUrl = englishUrl;
            }
        } else {
            finalUrl = englishUrl;
        }

        if (!TextUtils.isEmpty(finalUrl)) {
            // Text is shown at 150 percent of its normal size.
            mWebView.getSettings().setTextZoom(150);
            mWebView.loadUrl(finalUrl);
            // Every link the page follows is loaded in this same WebView rather than handed to
            // another app; returning true tells the WebView the load was handled here.
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    mWebView.loadUrl(url);
                    return true;
                }
            });
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Progress reports that arrive after the activity has started finishing are
                    // ignored, so the views are not touched.
                    if (isFinishing()) {
                        return;
                    }

                    // Only a visible bar is updated; once it is hidden at 100, it stays hidden for
                    // later loads in this activity.
                    if (mLoadingPb.getVisibility() == View.VISIBLE) {
                        mLoadingPb.setProgress(newProgress, true);
                        if (newProgress == 100) {
                            mLoadingPb.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        showSystemStatus(true);
    }

    @OnClick(R.id.common_title_back_fl)
    void onClickBack(View view) {
        // Finishing leads to onDestroy, which releases the WebView.
        finish();
    }

    private void initBase() {
        // 获取Intent中携带的参数
        Bundle bundle = getIntent().getExtras();
        // Without extras, mProtocalType keeps its injected value and neither colour set below is
        // applied, so the layout's own styling remains.
        if (bundle == null) {
            return;
        }

        // getInt returns 0 when the key is absent, so a missing type resets to the user agreement.
        mProtocalType = bundle.getInt(INTENT_PROTOCAL_TYPE);

        isDifferentStyle = bundle.getBoolean("isDifferentStyle", false);
        if (isDifferentStyle) {
            commonProtocalFl.setBackgroundColor(getResources().getColor(R.color.src_c57));
            mTitleTv.setTextColor(getResources().getColor(R.color.src_c8));
            commonTitleBackIv.setBackgroundResource(R.mipmap.icon_setting_arrow_left);
        } else {
            commonProtocalFl.setBackgroundColor(getResources().getColor(R.color.common_utils_white));
            mTitleTv.setTextColor(getResources().getColor(R.color.src_c9));
            commonTitleBackIv.setBackgroundResource(R.mipmap.icon_login_arrow_left);
        }
    }
}
