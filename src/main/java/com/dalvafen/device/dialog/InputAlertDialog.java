/*
 * Dialog with a title, one text field and two buttons, whose setters write directly into views
 * bound in onCreate. Clicks on either button, clicks on the field and focus changes of the field
 * are all reported to a single OnDialogClickedListener. Only for the buttons does its return value
 * decide whether the dialog closes. Closing always empties the field, so callers read getEditText
 * inside the listener, before dismiss runs.
 */
package com.dalvafen.device.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.dalvafen.device.R;
import com.bravora.commonutils.dialog.CommonDialog;

public class InputAlertDialog extends CommonDialog {

    @BindView(R.id.dialog_title_tv)
    TextView titleTv;

    @BindView(R.id.dialog_edit)
    EditText contentEdt;

    @BindView(R.id.dialog_cancel_btn)
    Button cancelBtn;
    @BindView(R.id.dialog_confirm_btn)
    Button confirmBtn;

    private OnDialogClickedListener mOnClickListener;

    public InputAlertDialog(@NonNull Context context) {
        super(context);
    }

    public InputAlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_dialog_input_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void dismiss() {
        // Clearing here means the next display starts with an empty field; the null check covers a
        // dismiss before onCreate has bound the views.
        if (contentEdt != null && !TextUtils.isEmpty(contentEdt.getText().toString())) {
            contentEdt.setText("");
        }
        super.dismiss();
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    public void setTitle(int resId) {
        titleTv.setText(resId);
    }

    public void setEditHint(String hint) {
        contentEdt.setHint(hint);
    }

    public void setEditHint(int resId) {
        contentEdt.setHint(resId);
    }

    /**
     * Returns the current field text; after dismiss this is empty.
     */
    public String getEditText() {
        return contentEdt.getText().toString();
    }

    public void setNegativeButtonVisibility(int visibility) {
        cancelBtn.setVisibility(visibility);
    }

    public void setPositiveButtonVisibility(int visibility) {
        confirmBtn.setVisibility(visibility);
    }

    public void setNegativeButton(int resId) {
        cancelBtn.setText(resId);
    }

    public void setNegativeButton(String button) {
        cancelBtn.setText(button);
    }

    public void setPositiveButton(int resId) {
        confirmBtn.setText(resId);
    }

    public void setPositiveButton(String button) {
        confirmBtn.setText(button);
    }

    public void setNegativeButton(int resId, @ColorInt int color) {
        cancelBtn.setText(resId);
        cancelBtn.setTextColor(color);
    }

    public void setNegativeButton(String button, @ColorInt int color) {
        cancelBtn.setText(button);
        cancelBtn.setTextColor(color);
    }

    public void setPositiveButton(int resId, @ColorInt int color) {
        confirmBtn.setText(resId);
        confirmBtn.setTextColor(color);
    }

    public void setPositiveButton(String button, @ColorInt int color) {
        confirmBtn.setText(button);
        confirmBtn.setTextColor(color);
    }

    public void setEditMaxLine(int maxline) {
        // Zero or negative counts are ignored; a count of 1 also turns on single-line mode.
        if (maxline > 0) {
            contentEdt.setMaxLines(maxline);
            if (maxline == 1) {
                contentEdt.setSingleLine(true);
            }
        }
    }

    @OnClick({R.id.dialog_cancel_btn, R.id.dialog_confirm_btn})
    public void onDialogClicked(View v) {
        // With no listener, every button click closes the dialog. Otherwise it closes only when
        // the listener returns true, which lets a caller keep it open, for example to reject
        // invalid input. The listener can tell the buttons apart by the id of v.
        if (mOnClickListener == null || mOnClickListener.onDialogClicked(v)) {
            dismiss();
        }
    }

    @OnClick(R.id.dialog_edit)
    public void onEditClicked(View v) {
        // The return value is ignored here, so a click on the field never closes the dialog.
        if (mOnClickListener != null) {
            mOnClickListener.onDialogClicked(v);
        }
    }

    /**
     * Fires both when the field gains focus and when it loses it; the listener receives the field
     * as v, and its return value is ignored.
     */
    @OnFocusChange(R.id.dialog_edit)
    public void onEditFocusChange(View v) {
        if (mOnClickListener != null) {
            mOnClickListener.onDialogClicked(v);
        }
    }

    public void setOnClickListener(OnDialogClickedListener listener) {
        mOnClickListener = listener;
    }

    /**
     * One listener is shared by the button clicks, the field clicks and the field focus changes.
     */
    public interface OnDialogClickedListener {
        /**
         * 是否取消对话框
         */
        boolean onDialogClicked(View v);
    }
}
