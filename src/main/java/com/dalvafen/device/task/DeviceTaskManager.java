/*
 * Turns a failure code from DeviceSetupInfo back into the step that failed and that step's state.
 * It does this with a linear search over DeviceSetupTag.
 */
package com.dalvafen.device.task;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.task.TaskErrorInfo;

/**
 * The device setup's tasks.
 */
public class DeviceTaskManager {

    /**
     * Decodes a setup failure code, which is the failed step's number ({@link DeviceSetupTag#getStep()})
     * times 100 plus that step's state ({@link TaskStateHelper}): 433 is a Bluetooth connection
     * with no response.
     *
     * @return the step and its state, or null when the code names no step
     */
    public static TaskErrorInfo convertErrorInfo(int code) {
        for (DeviceSetupTag tag : DeviceSetupTag.values()) {
            // Integer division drops the state: 702 / 100 is 7, which gives
            // SET_TIMEZONE_FOR_DEVICE, and 702 % 100 is 2, which gives TIMEOUT.
            if (tag.getStep() == code / 100) {
                return new TaskErrorInfo(tag, code % 100);
            }
        }
        // Reached when code / 100 matches no step. For example, 50 gives 0 and 1000 gives 10, and
        // both return null, so callers must check for null.
        return null;
    }
}
