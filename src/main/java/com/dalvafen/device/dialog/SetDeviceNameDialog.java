/*
 * Prompt for naming a device: the user types a name or taps one of four suggested names, and
 * confirm passes the result to OnClickCommitListener and closes the dialog. onCreate binds the
 * views, blocks back-press and outside-touch cancelling, builds the suggestion chips, and attaches
 * a watcher that passes each edit to LimitStringTool. The hint set by setDefaultName also serves
 * as the name used when the field is left empty. show() clears the field each time and applies any
 * dim requested through setDim.
 */
package com.dalvafen.device.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.device.utils.LimitStringTool;
import com.dalvafen.device.widget.FlowLayout;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

public class SetDeviceNameDialog extends CommonDialog implements View.OnClickListener {

    private static final String TAG = "SetDeviceNameDialog";
    private static final int LIMIT_NAME_LENGTH = 25;
    /**
     * String resources for the suggestion chips, which are added in this order.
     */
    private static final int[] COMMON_NICK_LIST = new int[]{
            SrcStringManager.SRC_addDevice_nameExample_parlor,
            SrcStringManager.SRC_addDevice_nameExample_masterBedRoom,
            SrcStringManager.SRC_addDevice_nameExample_study,
            SrcStringManager.SRC_addDevice_nameExample_office };
    
    @BindView(R.id.name_list_fl)
    FlowLayout mListFl;

    /**
     * Template view: its text size, colour, padding and layout params are copied onto every
     * generated chip.
     */
    @BindView(R.id.name_demo_tv)
    TextView mDemoTv;

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.sub_title_tv)
    TextView mSubTitleTv;
    @BindView(R.id.recommend_tv)
    TextView mRecommendTv;
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.commit_btn)
    Button mCommitBtn;

    /**
     * -1 leaves the window's dim alone; other values are clamped into 0 to 1 at show time.
     */
    private float mDim = -1;

    private OnClickCommitListener mListener;

    public SetDeviceNameDialog(@NonNull Context context) {
        super(context);
    }

    public SetDeviceNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalvafen.device.R.layout.device_dialog_device_name_layout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();

        mNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-null result replaces the text and the caret. The setText inside the
                // watcher fires onTextChanged again for the new text.
                LimitStringTool.LimitString limitString = LimitStringTool.limitByteCount(s.toString(), start, before, count, LIMIT_NAME_LENGTH);
                if (limitString != null) {
                    mNameEt.setText(limitString.toString());
                    mNameEt.setSelection(limitString.getSelectPosition());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
        // The title is centred only when this shared flag is on; otherwise the layout's gravity is
        // kept.
        if (DisplayUtil.USE_UNION_ENTRANCE) {
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) mTitleTv.getLayoutParams();
            if (titleParams != null) {
                titleParams.gravity = Gravity.CENTER;
            }
        }
        mTitleTv.setText(SrcStringManager.SRC_adddevice_set_name);
        mRecommendTv.setText(SrcStringManager.SRC_adddevice_direct_select);
        mCommitBtn.setText(SrcStringManager.SRC_confirm);

        updateRecommendList();
    }

    @OnClick(R.id.commit_btn)
    public void OnClickCommit(View v) {
        if (mListener != null) {
            String nick = mNameEt.getText().toString();
            // An empty field falls back to the hint, normally the name given to setDefaultName, so
            // confirming with no input keeps that default.
            nick = TextUtils.isEmpty(nick) ? mNameEt.getHint().toString() : nick;
            mListener.OnCommit(nick);
        }
        // Closes even when no listener is registered.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Receives the clicks from the suggestion chips, since each chip is registered with this
        // dialog as its click listener.
        if (v instanceof TextView) {
            String nick = ((TextView) v).getText().toString();
            if (!TextUtils.isEmpty(nick)) {
                mNameEt.setText(nick);
                try {
                    // Puts the caret at the end of the copied name. The catch covers the text
                    // watcher having replaced the text with a shorter one, which would put
                    // nick.length() past its end.
                    mNameEt.setSelection(nick.length());
                } catch (IndexOutOfBoundsException ignore) {

                }
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Cleared after super.show() because the field is bound in onCreate, which runs during the
        // first show.
        mNameEt.setText("");
        Window window = getWindow();
        if (window != null) {
            if (mDim != -1) {
                // The clamp writes back, so setDim(-0.5) becomes 0 and stays 0 afterwards.
                if (mDim < 0) {
                    mDim = 0f;
                } else if (mDim > 1) {
                    mDim = 1f;
                }
                window.setDimAmount(mDim);
            }
        }
    }

    public void setDim(float dim) {
        mDim = dim;
    }

    public void setDefaultName(String name) {
        // Empty names are ignored, and the earlier hint stays.
        if (!TextUtils.isEmpty(name)) {
            mNameEt.setHint(name);
        }
    }

    public void setSubTitle(String subTitle) {
        if (!TextUtils.isEmpty(subTitle)) {
            mSubTitleTv.setText(subTitle);
            // The subtitle is shown once non-empty text arrives; an empty argument leaves both its
            // text and its visibility untouched.
            if (mSubTitleTv.getVisibility() == View.GONE) {
                mSubTitleTv.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnClickCommitListener(OnClickCommitListener listener) {
        mListener = listener;
    }

    private void updateRecommendList() {
        if (mListFl != null) {
            // The template size is read in pixels, while setTextSize(float) takes sp, so it is
            // converted with DisplayUtil.px2sp first.
            float size = DisplayUtil.px2sp(getContext(), mDemoTv.getTextSize());
            int color = mDemoTv.getCurrentTextColor();
            int paddingVertical = mDemoTv.getPaddingTop();
            // The start padding is used for both horizontal sides.
            int paddingHorizontal = mDemoTv.getPaddingStart();
            ViewGroup.LayoutParams params = mDemoTv.getLayoutParams();
            TextView tv;
            // Each call appends four more chips without removing the old ones; only initView calls
            // it, once, from onCreate.
            for (int resId : COMMON_NICK_LIST) {
                tv = new TextView(getContext());
                tv.setText(resId);
                tv.setTextSize(size);
                tv.setTextColor(color);
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundResource(com.dalvafen.device.R.drawable.device_selector_item_cor_bg);
                tv.setLayoutParams(params);
                tv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                tv.setOnClickListener(this);

                mListFl.addView(tv);
            }
        }
    }

    public interface OnClickCommitListener {
        void OnCommit(String nick);
    }
}
