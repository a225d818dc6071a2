/*
 * Holds one add-device ODM flag, parsed once by the package-private constructor from its JSON
 * section.
 */
package com.bravora.commonutils.odm;

import org.json.JSONObject;

/**
 * The ODM settings of the add-device flow.
 */
public class JAAddDeviceKinds {

    private final boolean mShowConnectDeviceHostPage;

    JAAddDeviceKinds(JSONObject kinds) {
        // A missing section, or a missing key, yields false.
        mShowConnectDeviceHostPage = kinds != null && kinds.optBoolean("showConnectDeviceHostPage");
    }

    /** Whether a device that is ready goes on to the page that connects it to its host. */
    public boolean isShowConnectDeviceHostPage() {
        return mShowConnectDeviceHostPage;
    }
}
