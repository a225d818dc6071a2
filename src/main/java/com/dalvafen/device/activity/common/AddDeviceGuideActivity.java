/*
 * Shows the add-device step that asks whether the device's indicator light is flashing, driven by
 * the DeviceTypeInfo passed in the launching intent. onCreate runs initData before initView
 * because initView reads mTypeInfo. For light-flash types, initData also builds a looping animator
 * whose repeats swap guide frames. onResume starts that animator and onPause cancels it. "No"
 * opens the reset page and keeps this one. "Yes" opens the page chosen by nextStep, which the
 * voice guide also calls, and closes this one.
 */
package com.dalvafen.device.activity.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.ConnectDeviceHostActivity;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.activity.wired.SelectTypeAddDevice;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class AddDeviceGuideActivity extends BaseActivity {

    @SuppressWarnings("unused")
    private final static String TAG = "AddDeviceGuide";

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.guide_iv)
    ImageView mGuideIv;
    @BindView(R2.id.no_btn)
    TextView mNoBtn;
    @BindView(R2.id.yes_btn)
    TextView mYesBtn;
    @BindView(R2.id.prompt2_tv)
    TextView mPrompt2Tv;

    /**
     * Device type read from the "INTENT_DEVICE_TYPE" extra; every later step dereferences it, and
     * both buttons pass it on unchanged.
     */
    private DeviceTypeInfo mTypeInfo;

    /** 指示灯闪烁动画 */
    private ValueAnimator mFlashAnimator = null;

    /** 闪烁帧序号 */
    private int mFlashCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalvafen.device.R.layout.device_activity_add_guide);

        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null unless the type supports light flash; start() restarts the timing, but mFlashCount
        // keeps its value, so frames resume from the last index.
        if(mFlashAnimator != null) {
            mFlashAnimator.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the repeat callbacks, and with them the frame swaps, while the page is not in the
        // foreground.
        if(mFlashAnimator != null) {
            mFlashAnimator.cancel();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mTypeInfo = (DeviceTypeInfo) getIntent().getSerializableExtra("INTENT_DEVICE_TYPE");
        if(mTypeInfo.isSupportLightFlash()) {
            // The 0..5 values are never read; only the 700 ms period matters, so with infinite
            // restarts onAnimationRepeat fires every 700 ms.
            mFlashAnimator = ValueAnimator.ofInt(0, 5);
            mFlashAnimator.setDuration(700);
            mFlashAnimator.setRepeatMode(ValueAnimator.RESTART);
            mFlashAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mFlashAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationRepeat(Animator animation) {
                    List<Integer> guideIds = mTypeInfo.getGuideIds();
                    // Wraps the index before use: with three guide ids the frames run 0, 1, 2, 0,
                    // 1, 2..., each shown for one 700 ms period.
                    if(mFlashCount >= guideIds.size()) {
                        mFlashCount = 0;
                    }
                    // dontAnimate makes each frame replace the last with no transition.
                    Glide.with(AddDeviceGuideActivity.this).load(guideIds.get(mFlashCount)).dontAnimate().into(mGuideIv);
                    mFlashCount++;
                }

            });
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        bindBack();

        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice);

        mNoBtn.setText(SrcStringManager.SRC_no);
        mYesBtn.setText(SrcStringManager.SRC_yes);

        // Begin 用于调整引导图片尺寸
        if(!TextUtils.isEmpty(mTypeInfo.getLightFlashImageSize())) {
            // A size such as "120 x 80" loses its spaces to become "120x80", then splits on "x"
            // into 120 by 80 dp converted to pixels; values of zero or below are kept raw, so -1
            // or -2 act as MATCH_PARENT or WRAP_CONTENT.
            String lightFlashSize = mTypeInfo.getLightFlashImageSize().replaceAll("\\s+", "");
            try {
                String[] params = lightFlashSize.split("x");
                if(params.length == 2) {
                    ViewGroup.LayoutParams lp = mGuideIv.getLayoutParams();
                    if(lp != null) {
                        int newWidth = Integer.parseInt(params[0]);
                        int newHeight = Integer.parseInt(params[1]);

                        lp.width = newWidth > 0 ? (int) DisplayUtil.dip2px(this, newWidth) : newWidth;
                        lp.height = newHeight > 0 ? (int) DisplayUtil.dip2px(this, newHeight) : newHeight;
                    }
                }
                // Runs whenever parsing does not throw, even when the split gave other than two
                // parts and no size was set; a non-numeric part throws NumberFormatException,
                // which skips this.
                mGuideIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }// End
        List<Integer> guideIds = mTypeInfo.getGuideIds();
        if(guideIds != null && guideIds.size() > 0) {
            if(!mTypeInfo.isSupportLightFlash()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode reads just the resource header to fill outMimeType, without
                // allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(getResources(), guideIds.get(0), options);
                String type = options.outMimeType;
                if(!TextUtils.isEmpty(type) && type.contains("gif")) {
                    // GIF guides play animated with result caching; any other image loads as a
                    // still.
                    Glide.with(this).load(guideIds.get(0)).asGif().diskCacheStrategy(DiskCacheStrategy.RESULT).into(mGuideIv);
                } else {
                    Glide.with(this).load(guideIds.get(0)).dontAnimate().into(mGuideIv);
                }
            } else {
                // Light-flash types show frame 0 here, and the animator swaps frames from then on.
                Glide.with(this).load(guideIds.get(0)).dontAnimate().into(mGuideIv);
            }
        }
        List<Integer> guideTextIds = mTypeInfo.getGuideTextIds();
        // Only the first guide text is shown; with none, a generic help text is used.
        if(guideTextIds != null && guideTextIds.size() > 0) {
            mPromptTv.setText(guideTextIds.get(0));
        } else {
            mPromptTv.setText(SrcStringManager.SRC_addDevice_help_text2);
        }
        mPrompt2Tv.setText(SrcStringManager.SRC_addDevice_help_text12);
    }

    /**
     * 指示灯未闪烁
     */
    @OnClick(R2.id.no_btn)
    public void onNoClicked(View view) {
        // This page is not finished, so leaving the reset page returns here.
        Intent intent = new Intent(this, AddDeviceResetActivity.class);
        intent.putExtra("INTENT_DEVICE_TYPE", mTypeInfo);
        startActivity(intent);
    }

    /**
     * 是否指示灯已闪烁
     */
    @OnClick(R2.id.yes_btn)
    public void onYesClicked(View view) {
        // finish() drops this guide, so back from the next page skips it.
        Intent intent = new Intent(this, nextStep(mTypeInfo, mODMManager));
        intent.putExtra("INTENT_DEVICE_TYPE", mTypeInfo);
        startActivity(intent);
        finish();
    }

    /**
     * 根据设备类型及配置选择下一步页面; the tone guide's "yes" goes on the same way.
     */
    static Class<?> nextStep(DeviceTypeInfo typeInfo, JAODMManager odmManager) {
        // Checks run in priority order: the MULTIPLE_HUAYI type goes to SelectTypeAddDevice even
        // when the ODM flag is set; then the ODM host-page flag; then the type's own target class;
        // otherwise the common add page. It is static and package-private so another guide can
        // pass its own type info and mODMManager.
        Class<?> target;
        if(typeInfo.getType() == DeviceType.MULTIPLE_HUAYI){
            target = SelectTypeAddDevice.class;
        } else if (odmManager.getJaAddDeviceKinds().isShowConnectDeviceHostPage()) {
            target = ConnectDeviceHostActivity.class;
        } else if(typeInfo.getTargetClass() != null) {
            target = typeInfo.getTargetClass();
        } else {
            target = AddCommonDeviceActivity.class;
        }
        return target;
    }

    /**
     * 按钮触控改变透明度
     */
    @OnTouch({R2.id.no_btn, R2.id.yes_btn})
    public boolean onButtonTouch(View view, MotionEvent event) {
        // Dims the pressed button to half opacity and restores full opacity on release or cancel.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1.f);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the @OnClick handler still gets the
        // click.
        return false;
    }

}
