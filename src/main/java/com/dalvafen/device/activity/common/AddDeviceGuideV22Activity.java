/*
 * Shows the reset-and-configure guide: localized instructions, an animated indicator GIF, and a
 * button that leads to QR code scanning. Confirming checks camera permission first. If the
 * permission is missing, the button requests it, and after a grant onRequestPermissionsResult
 * calls onYesClicked again with a null view, which skips the check and opens CodeScanV2Activity.
 * The back control goes through BaseActivity's backToFirstActivity. The help link opens a help
 * screen with the reset-configuration prompt key.
 */
package com.dalvafen.device.activity.common;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chenenyu.router.Router;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.scan.CodeScanV2Activity;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.utils.PermissionUtil;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Locale;

public class AddDeviceGuideV22Activity extends BaseActivity {

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.prompt_tv1)
    TextView mPromptTv1;
    @BindView(R2.id.prompt_tv2)
    TextView mPromptTv2;
    @BindView(R2.id.prompt_tv3)
    TextView mPromptTv3;
    @BindView(R2.id.guide_iv)
    ImageView mGuideIv;
    @BindView(R2.id.yes_btn)
    TextView mYesBtn;
    @BindView(R2.id.prompt2_tv)
    TextView mPrompt2Tv;

    private DeviceTypeInfo mTypeInfo;

    /** 指示灯闪烁动画 */
    private ValueAnimator mFlashAnimator = null;

    /** 闪烁帧序号 */
    private int mFlashCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalvafen.device.R.layout.device_activity_add_guide_v22);

        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mFlashAnimator != null) {
            mFlashAnimator.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mFlashAnimator != null) {
            mFlashAnimator.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and only for the camera request code; a denial leaves
        // the user on this page with nothing further done.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == PermissionUtil.REQUEST_CODE_CAMERA) {
            // The null view tells onYesClicked to skip the permission check, so the grant leads
            // straight to the scanner instead of asking again.
            onYesClicked(null);
        }
    }

    private void initData() {

    }

    /**
     * 初始化视图
     */
    private void initView() {
        // In right-to-left locales the back arrow is turned 180 degrees so it points the other
        // way.
        if(TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            View backView = findViewById(com.dalvafen.device.R.id.common_title_back_fl);
            if(backView != null) {
                backView.setRotation(180.f);
            }
        }

        mCommonTitleTv.setText(SrcStringManager.SRC_adddevice_ready_configure);

        mPromptTv1.setText(SrcStringManager.SRC_adddevice_press_reset_5_sec);
        mPromptTv2.setText(SrcStringManager.SRC_adddevice_until_device_issues_tone);
        mPromptTv3.setText(SrcStringManager.SRC_adddevice_light_flash);
        mYesBtn.setText(SrcStringManager.SRC_adddevice_hear_tone);
        mPrompt2Tv.setText(SrcStringManager.SRC_adddevice_question_help);
        // Background GIF is animated, scaled to fit the view, and cached on disk from source.
        Glide.with(this).load(com.dalvafen.device.R.mipmap.icon_add_flicker_bg).asGif().fitCenter().
                diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mGuideIv);
    }


    @OnClick(R2.id.back_fl)
    public void onBack() {
        // Back is routed through BaseActivity's backToFirstActivity with false, not a plain
        // one-step back.
        backToFirstActivity(false);
    }

    /**
     * 是否指示灯已闪烁
     */
    @OnClick(R2.id.yes_btn)
    public void onYesClicked(View view) {
        // Taps pass a non-null view and are checked; without camera permission the request is made
        // and nothing opens until the result callback.
        if(view != null && !PermissionUtil.isHasCameraPermission(this)) {
            PermissionUtil.requestCameraPermission(this);
            return;
        }
        // This page is not finished, so back from the scanner returns here.
        startActivity(new Intent(this, CodeScanV2Activity.class));
    }

    /**
     * 有问题需要帮助?
     */
    @OnClick(R2.id.prompt2_tv)
    public void onPrompt2Clicked(View view) {
        // Passes the reset-configuration prompt key as INTENT_HELP_INFO to the help screen.
        Router.build("com.bradelor.moduleperson.activity.help.QuestHelpV2Activity").
                with("INTENT_HELP_INFO", "adddevice_reset_configuration_prompt").go(this);
    }

}
