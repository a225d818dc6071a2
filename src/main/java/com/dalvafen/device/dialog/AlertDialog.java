/*
 * Confirmation dialog with a title, optional body text and two buttons, inflated and view-bound in
 * onCreate. Callers configure it through the setters, which write straight into the bound views.
 * Each button setter routes clicks through updateButton, so the dialog closes before the caller's
 * listener runs.
 */
package com.dalvafen.device.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvafen.device.R;
import com.bravora.commonutils.dialog.CommonDialog;

public class AlertDialog extends CommonDialog {

    @BindView(R.id.dialog_title_tv)
    TextView titleTv;

    @BindView(R.id.dialog_content_tv)
    TextView contentTv;

    @BindView(R.id.dialog_cancel_btn)
    Button cancelBtn;
    @BindView(R.id.dialog_confirm_btn)
    Button confirmBtn;

    public AlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_dialog_alert_layout);
        // Binding happens here, so every setter below must be called after onCreate has run
        // (Dialog runs it on the first show or create), or the views are still null.
        ButterKnife.bind(this);
    }

    @Override
    public void setTitle(int resId) {
        titleTv.setText(resId);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setContent(int resId) {
        contentTv.setText(resId);
        // Setting content also forces the body view visible, whatever visibility the layout gave
        // it.
        contentTv.setVisibility(View.VISIBLE);
    }

    public void setContent(String content) {
        contentTv.setText(content);
        contentTv.setVisibility(View.VISIBLE);
    }

    public void setContentColor(@ColorInt int color) {
        contentTv.setTextColor(color);
    }

    /**
     * Takes a View visibility constant such as View.GONE, which hides the cancel button for a
     * single-button dialog.
     */
    public void setNegativeButtonVisibility(int visibility) {
        cancelBtn.setVisibility(visibility);
    }

    public void setNegativeButton(int resId, @ColorInt int color, View.OnClickListener listener) {
        cancelBtn.setText(resId);

        updateButton(cancelBtn, color, listener);
    }

    public void setNegativeButton(String button, @ColorInt int color, View.OnClickListener listener) {
        cancelBtn.setText(button);

        updateButton(cancelBtn, color, listener);
    }

    public void setPositiveButton(int resId, @ColorInt int color, View.OnClickListener listener) {
        confirmBtn.setText(resId);

        updateButton(confirmBtn, color, listener);
    }

    public void setPositiveButton(String button, @ColorInt int color, View.OnClickListener listener) {
        confirmBtn.setText(button);

        updateButton(confirmBtn, color, listener);
    }

    /**
     * Shared by both buttons: it applies the colour and installs a wrapper that dismisses first
     * and then calls the caller's listener. A null listener still gives a button that just closes
     * the dialog. Calling a setter again replaces the earlier wrapper.
     */
    private void updateButton(Button button, @ColorInt int color, final View.OnClickListener listener) {
        button.setTextColor(color);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

}
