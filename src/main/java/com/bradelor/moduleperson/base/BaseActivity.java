/*
 * Adds a loading dialog to CommonActivity screens. showLoading builds the dialog on its first call
 * and reuses it afterwards. dismissLoading hides it, and does nothing if the dialog was never
 * built.
 */
package com.bradelor.moduleperson.base;

import android.widget.ProgressBar;

import com.bravora.commonutils.base.CommonActivity;
import com.bravora.commonutils.dialog.CommonDialog;

/**
 * Base of the person module's screens, with a loading indicator.
 */
public class BaseActivity extends CommonActivity {

    private CommonDialog mLoadingDialog;

    /** Shows the loading indicator over the screen. */
    public void showLoading() {
        // The dialog is built once and kept, so repeated calls show the same dialog instead of
        // stacking new ones.
        if (mLoadingDialog == null) {
            mLoadingDialog = new CommonDialog(this);
            mLoadingDialog.setContentView(new ProgressBar(this));
        }
        mLoadingDialog.show();
    }

    /** Hides the loading indicator. */
    public void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
