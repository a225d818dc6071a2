/*
 * Groups the state numbers that sit in the last two digits of a failure code. Each group has its
 * own tens range: COMMON 1 to 2, CONNECT 11, VCON 21, BLUETOOTH 31 to 34. This way a state alone
 * names one reason, whatever the step.
 */
package com.dalvafen.device.task;

/**
 * The states a setup step fails with, grouped by the kind of step. Each state has its own number
 * below 100, so that a failure code's state names one reason.
 */
public final class TaskStateHelper {

    private TaskStateHelper() {
    }

    /** States any step can fail with. */
    public static final class COMMON {
        public static final int NO_NETWORK = 1;
        public static final int TIMEOUT = 2;
    }

    /** States of the steps that connect to the device. */
    public static final class CONNECT {
        /**
         * Kept apart from VCON.AUTH_FAILED (21), so an authentication failure shows whether the
         * connect step or the device step failed.
         */
        public static final int AUTH_FAILED = 11;
    }

    /** States of the steps that talk to the device itself. */
    public static final class VCON {
        public static final int AUTH_FAILED = 21;
    }

    /** States of the Bluetooth steps. */
    public static final class BLUETOOTH {
        /**
         * A new state must stay below 100. A value of 100 or more would add to the step number and
         * change which step the code decodes to.
         */
        public static final int INTERRUPT = 31;
        public static final int SEND_FAILED = 32;
        public static final int NO_RESPONSE = 33;
        public static final int RECEIVE_ERROR = 34;
    }
}
