/*
 * Holds the two halves of a decoded failure code: the step as a DeviceSetupTag and the remainder
 * below 100. The three getters return the same value and only name how the caller reads it.
 */
package com.dalvafen.device.pojo.task;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.task.TaskStateHelper;

/**
 * A decoded setup failure: the step that failed and that step's state, one of
 * {@link TaskStateHelper}'s. The state is read as a vcon, connect or search state by the kind of
 * step.
 */
public class TaskErrorInfo {

    /**
     * Holds the step itself, not its number. It is never null when built by convertErrorInfo.
     */
    private final DeviceSetupTag errCode;
    private final int state;

    public TaskErrorInfo(DeviceSetupTag errCode, int state) {
        this.errCode = errCode;
        this.state = state;
    }

    public DeviceSetupTag getErrCode() {
        return errCode;
    }

    /** The state of a step that talks to the device itself (Bluetooth, setup info, time zone). */
    public int getVconCode() {
        return state;
    }

    /** The state of a step that connects to the device. */
    public int getConnectCode() {
        return state;
    }

    /** The state of a step that searches for the device. */
    public int getSearchCode() {
        return state;
    }

    public boolean isTimeout() {
        // This holds for any step, since TIMEOUT is a COMMON state; for example, code 702 gives
        // state 2 and returns true.
        return state == TaskStateHelper.COMMON.TIMEOUT;
    }
}
