/*
 * Dialog base that drops the window title and keeps its creating context in mContext for
 * subclasses. Both constructors share one init.
 */
package com.bravora.commonutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Base of the app's dialogs: no system title, and the context it was made with.
 */
public class CommonDialog extends Dialog {

    protected Context mContext;

    public CommonDialog(Context context) {
        super(context);
        init(context);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Requested in the constructor because a window feature must be set before any content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
