/*
 * Password prompt for a device. onCreate binds the views, blocks cancelling by back press or
 * outside touch, and has initView reshape the layout into a single password field with one confirm
 * button. Confirming validates the password, hands the user name and password to the registered
 * OnClickBtnListener, and closes the dialog. show() clears both fields on every display and
 * applies an optional window dim set earlier through setDim.
 */
package com.dalvafen.device.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import butterknife.OnTextChanged;

import com.dalvafen.device.utils.LimitStringTool;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.utils.RegularUtil;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

public class DevicePwdDialog extends CommonDialog {

    private static final String TAG = "DevicePwdDialog";

    @BindView(R.id.commit_btn)
    public Button mCommitBtn;
    @BindView(R.id.cancel_btn)
    public Button mCancelBtn;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.sub_title_tv)
    TextView mSubTitleTv;
    @BindView(R.id.user_et)
    EditText mUserEt;
    @BindView(R.id.pwd_et)
    public EditText mPwdEt;

    private static final int MAX_PASSWORD_LENGTH = 20;
    private static final int MAX_USER_NAME_LENGTH = 25;

    /**
     * -1 means no dim was requested, so the window's own dim is kept; any other value is clamped
     * into 0 to 1 when the dialog is shown.
     */
    private float mDim = -1;

    private OnClickBtnListener mListener;

    public DevicePwdDialog(@NonNull Context context) {
        super(context);
    }

    public DevicePwdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalvafen.device.R.layout.device_dialog_device_pwd_layout);
        ButterKnife.bind(this);
        // With both calls, the dialog only closes through the confirm path.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();
    }

    private void initView() {
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) mTitleTv.getLayoutParams();
        if (titleParams != null) {
            titleParams.gravity = Gravity.CENTER;
        }
        mTitleTv.setText(SrcStringManager.SRC_addDevice_enter_password);
        // The user name row is hidden, so the user field stays empty unless set in code, and
        // confirm then falls back to the default name.
        mSubTitleTv.setVisibility(View.GONE);
        mUserEt.setVisibility(View.GONE);

        mPwdEt.setHint(SrcStringManager.SRC_devicesetting_please_enter);
        ViewGroup.MarginLayoutParams pswParmas = (ViewGroup.MarginLayoutParams) mPwdEt.getLayoutParams();
        if (pswParmas != null) {
            // Margins are given in dp and converted to pixels for this screen's density.
            pswParmas.topMargin = (int) DisplayUtil.dip2px(mContext, 31);
            pswParmas.bottomMargin = (int) DisplayUtil.dip2px(mContext, 22);
        }

        mCancelBtn.setVisibility(View.GONE);
        mCommitBtn.setBackgroundResource(com.dalvafen.device.R.drawable.device_seletor_button_bottom_cor);
        mCommitBtn.setText(SrcStringManager.SRC_confirm);
    }

    @OnTextChanged(R.id.user_et)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When the helper returns a result, the field's text and caret are replaced with it; a
        // null result leaves the typed text as it is. The limit passed here is
        // MAX_USER_NAME_LENGTH, 25.
        LimitStringTool.LimitString limitString = LimitStringTool.limitByteCount(s.toString(), start, before, count, MAX_USER_NAME_LENGTH);
        if (limitString != null) {
            mUserEt.setText(limitString.toString());
            mUserEt.setSelection(limitString.getSelectPosition());
        }
    }

    @OnClick(R.id.commit_btn)
    public void OnClickConfirm(View v) {
        String userName = mUserEt.getText().toString();
        String password = mPwdEt.getText().toString();
        // An empty password skips every check and is passed on as an empty string.
        if (!TextUtils.isEmpty(password)) {
            boolean unSuccess = true;
            // Checks run in this order and only the first failure shows a toast. For example, a
            // 21-character password reports the length message even if it also contains Chinese.
            // Any failure returns early, so the dialog stays open and the typed text is kept.
            if (password.length() > MAX_PASSWORD_LENGTH) {
                JAToast.show(getContext(), SrcStringManager.SRC_password_tips_length);
            } else if (RegularUtil.isContainChinese(password)) {
                JAToast.show(getContext(), SrcStringManager.SRC_cannot_contain_chinese);
            } else if (RegularUtil.isContainAngle(password)) {
                JAToast.show(getContext(), SrcStringManager.SRC_login_password_contains_unsupportrd_character);
            } else if (RegularUtil.isContainUnsupportedSpecialChar(password)) {
                JAToast.show(getContext(), SrcStringManager.SRC_login_password_contains_unsupportrd_character);
            } else if (!RegularUtil.isDevPwdMatchCorrect(password)) {
                JAToast.show(getContext(), SrcStringManager.SRC_login_password_contains_unsupportrd_character);
            } else if (!RegularUtil.isURLEncodeSupport(password)) {
                JAToast.show(getContext(), SrcStringManager.SRC_login_password_contains_unsupportrd_character);
            } else {
                unSuccess = false;
            }
            if (unSuccess) {
                return;
            }
        }

        // An empty user name becomes "admin" before it reaches the listener.
        userName = (TextUtils.isEmpty(userName)) ? "admin" : userName;
        if (mListener != null) {
            mListener.OnClickConfirm(userName, password);
        }
        // The dialog is dismissed whether or not a listener is registered.
        dismiss();
    }

    @Override
    public void show() {
        // Fields are cleared after super.show() because the views are bound in onCreate, which
        // runs during the first show.
        super.show();
        mUserEt.setText("");
        mPwdEt.setText("");

        Window window = getWindow();
        if (window != null) {
            if (mDim != -1) {
                // Clamping writes back into mDim, so 1.5 becomes 1 and stays 1 for later shows.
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

    public void setOnClickBtnListener(OnClickBtnListener listener) {
        mListener = listener;
    }

    public void setUserEnable(boolean enable) {
        // The null check covers calls made before onCreate has bound the views.
        if (null != mUserEt) {
            mUserEt.setEnabled(enable);
            if (enable) {
                mUserEt.setHintTextColor(mContext.getResources().getColor(com.dalvafen.device.R.color.src_text_c2));
            } else {
                mUserEt.setHintTextColor(mContext.getResources().getColor(com.dalvafen.device.R.color.common_utils_black_20_transparent));
            }
        }
    }

    public interface OnClickBtnListener {
        void OnClickConfirm(String user, String pwd);
    }
}
