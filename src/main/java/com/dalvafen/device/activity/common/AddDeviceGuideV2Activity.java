/*
 * Shows the start-configuration guide telling the user to wait for the indicator to blink, with an
 * animated GIF and a button that leads to QR code scanning. Confirming requires camera permission:
 * without it the button makes the request, and after a grant onRequestPermissionsResult calls
 * onYesClicked with a null view, which skips the check and opens CodeScanV2Activity. The help link
 * opens the help screen with the start-configuration prompt key.
 */
package com.dalvafen.device.activity.common;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class AddDeviceGuideV2Activity extends BaseActivity {

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;

    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.prompt_msg_tv)
    TextView mPromptMsgTv;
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
        setContentView(com.dalvafen.device.R.layout.device_activity_add_guide_v2);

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
        // Acts only when the camera request is granted; on denial nothing happens and the page
        // remains.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == PermissionUtil.REQUEST_CODE_CAMERA) {
            // The null view skips the permission check, so the scanner opens without a second
            // request.
            onYesClicked(null);
        }
    }

    private void initData() {
    }

    /**
     * 初始化视图
     */
    private void initView() {
        bindBack();

        mCommonTitleTv.setText(SrcStringManager.SRC_adddevice_ready_configure);
        mPromptTv.setText(SrcStringManager.SRC_adddevice_configure_indicator_blink);
        mPromptMsgTv.setText(SrcStringManager.SRC_adddevice_configure_lamp_blink);
        mYesBtn.setText(SrcStringManager.SRC_adddevice_device_light_blinking);
        mPrompt2Tv.setText(SrcStringManager.SRC_adddevice_question_help);

        // GIF is animated, fitted to the view, and cached on disk from source.
        Glide.with(this).load(com.dalvafen.device.R.mipmap.icon_add_flicker_bg).asGif().fitCenter().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mGuideIv);
    }

    /**
     * 是否指示灯已闪烁
     */
    @OnClick(R2.id.yes_btn)
    public void onYesClicked(View view) {
        // User taps pass a non-null view and get the permission check; a missing permission
        // triggers the request and stops here.
        if(view != null && !PermissionUtil.isHasCameraPermission(this)) {
            PermissionUtil.requestCameraPermission(this);
            return;
        }
        // This page is not finished, so returning from the scanner shows this guide again.
        startActivity(new Intent(this , CodeScanV2Activity.class));
    }

    /**
     * 有问题需要帮助?
     */
    @OnClick(R2.id.prompt2_tv)
    public void onPrompt2Clicked(View view) {
        // Passes the start-configuration prompt key as INTENT_HELP_INFO to the help screen.
        Router.build("com.bradelor.moduleperson.activity.help.QuestHelpV2Activity").
                with("INTENT_HELP_INFO", "adddevice_start_configuration_prompt").go(this);
    }

}
