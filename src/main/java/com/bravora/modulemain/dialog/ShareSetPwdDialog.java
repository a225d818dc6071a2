/*
 * Confirmation-style dialog with a title, a body text and two buttons, whose taps go to an
 * OnShareSetPwdClickListener; the dialog never dismisses itself. ButterKnife binds the views in
 * onCreate. The text setters are therefore null-guarded and do nothing if called before the dialog
 * has been created (shown). getConmitText and the visibility methods have no such guard.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.generalcomp.premium.R;
import com.bravora.commonutils.dialog.CommonDialog;

public class ShareSetPwdDialog extends CommonDialog {

    @BindView(R.id.share_title_tv)
    TextView mTitle;

    @BindView(R.id.share_content_tv)
    TextView mContent;

    @BindView(R.id.dialog_edit)
    TextView cancel_btn;

    @BindView(com.bravora.modulemain.R.id.conmit_btn)
    TextView conmit_btn;

    @BindView(R.id.share_line)
    TextView line;

    /**
     * Receives both button taps; while it is null, taps are ignored.
     */
    private OnShareSetPwdClickListener listener;

    public void setOnShareSetPwdClickListener(OnShareSetPwdClickListener listener) {
        this.listener = listener;
    }

    public ShareSetPwdDialog(@NonNull Context context) {
        super(context);
    }

    public ShareSetPwdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bravora.modulemain.R.layout.share_set_pwd_dialog);
        ButterKnife.bind(this);
    }

    /**
     * Forwards the tap on the dialog_edit view (the cancel button) to the listener, which must
     * dismiss the dialog itself if wanted.
     */
    @OnClick(R.id.dialog_edit)
    public void cancle(View view) {
        if (listener != null) {
            listener.onCancle(view);
        }
    }

    @OnClick(com.bravora.modulemain.R.id.conmit_btn)
    public void conmit(View view) {
        if (listener != null) {
            listener.onSetting(view);
        }
    }

    /**
     * Overrides Dialog.setTitle(int) to write into the layout's own title view rather than the
     * window title.
     */
    @Override
    public void setTitle(@StringRes int stringRes) {
        if (mTitle != null) {
            mTitle.setText(stringRes);
        }
    }

    /**
     * Returns the confirm button's current text, such as whatever setConmit_btn last set;
     * conmit_btn is null until onCreate has run.
     */
    public String getConmitText(){
        return conmit_btn.getText().toString();
    }

    public void setContent(@StringRes int stringRes) {
        if (mContent != null) {
            mContent.setText(stringRes);
        }
    }

    public void setContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public void setCancel_btn(@StringRes int cancel_btn) {
        if (conmit_btn != null) {
            this.cancel_btn.setText(cancel_btn);
        }
    }

    public void setConmit_btn(@StringRes int conmit_btn) {
        if (this.conmit_btn != null) {
            this.conmit_btn.setText(conmit_btn);
        }
    }

    public void setConmit_btn(String conmit_btn) {
        if (this.conmit_btn != null) {
            this.conmit_btn.setText(conmit_btn);
        }
    }

    /**
     * Hides the cancel button and the divider line together, leaving the confirm button alone.
     */
    public void setCancelVisibility(){
        cancel_btn.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }

    /**
     * Mirror of setCancelVisibility: hides the confirm button and the divider, leaving only
     * cancel.
     */
    public void setConmitVisibility(){
        conmit_btn.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }

    /**
     * onCancle fires for the dialog_edit view and onSetting for conmit_btn.
     */
    public interface OnShareSetPwdClickListener {
        void onCancle(View view);

        void onSetting(View view);
    }
}
