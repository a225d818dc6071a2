/*
 * Keeps a single static list of live screens, shared by every subclass: onCreate appends,
 * onDestroy removes, and backToFirstActivity pops and finishes from the end.
 */
package com.dalvafen.device.activity.base;

import android.os.Bundle;

import com.bravora.commonutils.base.CommonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the device module's screens, which make up the add-device flow: it keeps the flow's
 * open screens, first one first, so a screen can leave the flow at once.
 */
public class BaseActivity extends CommonActivity {

    /** The flow's open screens in the order they were opened. */
    private static final List<BaseActivity> sFlowActivities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Appended after super.onCreate, so the list order is creation order.
        sFlowActivities.add(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so a screen that was already popped by
        // backToFirstActivity is simply not found here.
        sFlowActivities.remove(this);
        super.onDestroy();
    }

    /**
     * Finishes every screen of the flow above its first one, this one included.
     *
     * @param finishFirst true to finish the flow's first screen too, leaving the flow
     */
    protected void backToFirstActivity(boolean finishFirst) {
        // Example: with screens A, B, C open, false keeps one screen and finishes C then B,
        // leaving A; true also finishes A.
        int keep = finishFirst ? 0 : 1;
        while (sFlowActivities.size() > keep) {
            // Removing before finish() keeps the loop from seeing the same screen again, because
            // finish only destroys the screen later.
            sFlowActivities.remove(sFlowActivities.size() - 1).finish();
        }
    }
}
