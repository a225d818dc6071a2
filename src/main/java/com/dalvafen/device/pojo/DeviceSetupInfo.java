/*
 * Carries a setup's failure code and raw details between screens; both are fixed when it is built.
 */
package com.dalvafen.device.pojo;

import java.io.Serializable;

/**
 * The outcome of a device setup, passed to the result screens as "INTENT_SETUP_INFO".
 */
public class DeviceSetupInfo implements Serializable {

    /** The failure code, decoded by DeviceTaskManager.convertErrorInfo. */
    private final int code;
    /** The raw details, shown when the device setup test is enabled. */
    private final String testStr;

    /**
     * code follows the step-times-100-plus-state form that DeviceTaskManager decodes; for example,
     * 702 is step 7 with state 2.
     */
    public DeviceSetupInfo(int code, String testStr) {
        this.code = code;
        this.testStr = testStr;
    }

    public int getCode() {
        return code;
    }

    public String getTestStr() {
        return testStr;
    }
}
