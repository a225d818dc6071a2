/*
 * Shows a string resource as a short toast in the given context.
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of string resources.
 */
public class JAToast {

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
