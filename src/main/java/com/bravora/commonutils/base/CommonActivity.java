/*
 * Base screen class. It gives subclasses the process-wide ODM settings instance and wraps string
 * lookup. It also wires the title bar's back control to an overridable hook, which decides whether
 * the screen finishes.
 */
package com.bravora.commonutils.base;

import android.app.Activity;
import android.view.View;

import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.modulesrc.R;

/**
 * Base of every screen: the ODM settings, the shared texts and the title bar's back.
 */
public class CommonActivity extends Activity {

    /** The ODM settings loaded when the app started. */
    protected JAODMManager mODMManager = JAODMManager.mJAODMManager;

    public String getSourceString(int resId) {
        return getString(resId);
    }

    /**
     * Makes the title bar's back (common_title_back_fl) call onBackClicked, and finish the screen
     * when that returns false.
     */
    protected void bindBack() {
        // Must run after the layout is set. Earlier, findViewById finds nothing and the back
        // control gets no listener.
        View back = findViewById(R.id.common_title_back_fl);
        // A layout without this view is left alone instead of failing.
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!onBackClicked()) {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * @return true when the click was handled and the screen must not simply finish
     */
    protected boolean onBackClicked() {
        return false;
    }
}
