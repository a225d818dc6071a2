/*
 * Shows the tone-based reset step: the user holds the reset key until the device plays a prompt
 * tone, then taps the single confirm button. Type info from the intent drives the same
 * frame-cycling animator and guide-image sizing as the indicator guide. The title, button and
 * default prompt are literal strings rather than SrcStringManager resources, and a fallback icon
 * is shown when the type has no guide images. Confirming hands off to
 * AddDeviceGuideActivity.nextStep and closes this page. The help link opens a help screen through
 * Router.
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
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulemain.R;

import java.util.List;

/**
 * Registers this page under its full class name, so Router.build with that string opens it.
 */
@Route("com.dalvafen.device.activity.common.AddDeviceGuideTipVoiceV2Activity")
public class AddDeviceGuideTipVoiceV2Activity extends BaseActivity {

    /** 标题 **/
    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    /** 指引图片 **/
    @BindView(R2.id.guide_iv)
    ImageView mGuideIv;
    /** 提示文案 **/
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    /** 提示文案 **/
    @BindView(R2.id.prompt2_tv)
    TextView mPrompt2Tv;

    /** 已听到提示音 **/
    @BindView(R2.id.yes_btn)
    TextView mYesBtn;
    /** 设备类型信息 **/
    private DeviceTypeInfo mTypeInfo;
    /** 指示灯闪烁动画*/
    private ValueAnimator mFlashAnimator = null;
    /** 闪烁帧序号*/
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
        // Null for types without light flash; start() restarts the 700 ms cycle, while mFlashCount
        // keeps the last frame index.
        if(mFlashAnimator != null) {
            mFlashAnimator.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling stops the repeat callbacks while the page is paused.
        if(mFlashAnimator != null) {
            mFlashAnimator.cancel();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mTypeInfo = (DeviceTypeInfo) getIntent().getSerializableExtra("INTENT_DEVICE_TYPE");
        //智能指示灯设备跟随引导效果
        if(mTypeInfo.isSupportLightFlash()) {
            // The int values are unused; each infinite 700 ms repeat triggers onAnimationRepeat.
            mFlashAnimator = ValueAnimator.ofInt(0, 5);
            mFlashAnimator.setDuration(700);
            mFlashAnimator.setRepeatMode(ValueAnimator.RESTART);
            mFlashAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mFlashAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationRepeat(Animator animation) {
                    List<Integer> guideIds = mTypeInfo.getGuideIds();
                    // Wraps the index: with two guide ids the frames alternate 0, 1, 0, 1..., each
                    // for one period.
                    if(mFlashCount >= guideIds.size()) {
                        mFlashCount = 0;
                    }
                    // dontAnimate swaps frames with no transition.
                    Glide.with(AddDeviceGuideTipVoiceV2Activity.this).
                            load(guideIds.get(mFlashCount)).dontAnimate().into(mGuideIv);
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

        mCommonTitleTv.setText("调试设备");
        mYesBtn.setText("已听到提示音");
        // Begin 用于调整引导图片尺寸
        if(!TextUtils.isEmpty(mTypeInfo.getLightFlashImageSize())) {
            // "200 x 150" becomes "200x150" and gives 200 by 150 dp converted to pixels;
            // non-positive parts stay raw, so -2 keeps WRAP_CONTENT.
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
                // Set whenever parsing succeeds, even if the split did not yield exactly two
                // parts; a NumberFormatException skips it.
                mGuideIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }// End
        List<Integer> guideIds = mTypeInfo.getGuideIds();
        if(guideIds != null && guideIds.size() > 0) {
            if(!mTypeInfo.isSupportLightFlash()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode reads the MIME type from the resource header without
                // decoding pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(getResources(), guideIds.get(0), options);
                String type = options.outMimeType;
                if(!TextUtils.isEmpty(type) && type.contains("gif")) {
                    // GIF resources animate with result caching; others load as a still.
                    Glide.with(this).load(guideIds.get(0)).asGif().diskCacheStrategy(DiskCacheStrategy.RESULT).into(mGuideIv);
                } else {
                    Glide.with(this).load(guideIds.get(0)).dontAnimate().into(mGuideIv);
                }
            } else {
                // Frame 0 shows first; the animator cycles the rest.
                Glide.with(this).load(guideIds.get(0)).dontAnimate().into(mGuideIv);
            }
        } else {
            // Types without guide images show the flashing-light icon.
            Glide.with(this).load(com.dalvafen.device.R.mipmap.icon_add_flicker).into(mGuideIv);
        }
        List<Integer> guideTextIds = mTypeInfo.getGuideTextIds();
        if(guideTextIds != null && guideTextIds.size() > 0) {
            // Only the first guide text is shown.
            mPromptTv.setText(guideTextIds.get(0));
        } else {
            // Default reset instruction for types with no guide text.
            mPromptTv.setText("长按重置键,保持5秒以上\n直到设备发出“启动模式配置”提示音\n(此时提示灯变为闪烁))");
        }
        mPrompt2Tv.setText("有问题需要帮助?");
    }

    /**
     * 是否指示灯已闪烁
     */
    @OnClick(R2.id.yes_btn)
    public void onYesClicked(View view) {
        // Goes on as AddDeviceGuideActivity's "yes" does for the same type.
        startActivity(new Intent(this, AddDeviceGuideActivity.nextStep(mTypeInfo, mODMManager))
                .putExtra("INTENT_DEVICE_TYPE", mTypeInfo));
        // Closing this page means back from the next step skips the tone guide.
        finish();
    }

    /**
     * 按钮触控改变透明度
     */
    @OnTouch({R2.id.yes_btn})
    public boolean onButtonTouch(View view, MotionEvent event) {
        // Half opacity while pressed, restored on up or cancel.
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
        // Returning false lets the click still reach onYesClicked.
        return false;
    }

    /**
     * 有问题需要帮助?
     */
    @OnClick(R2.id.prompt2_tv)
    public void onPrompt2Clicked(View view) {
        // Opens the help screen by its route path, with no help-info extra.
        Router.build("com.bradelor.moduleperson.activity.help.QuestHelpV2Activity").go(this);
    }

}
