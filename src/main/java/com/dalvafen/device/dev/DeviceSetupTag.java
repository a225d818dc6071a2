/*
 * Numbers the setup steps from 1 to 9 with no repeats. convertErrorInfo finds a step by code /
 * 100, so each step's number must stay unique and below 100.
 */
package com.dalvafen.device.dev;

/**
 * The steps of a device setup, each with the number that names it in a failure code.
 */
public enum DeviceSetupTag {
    CONNECT_DEVICE_AP(1),
    SEARCH_DEVICE_1(2),
    CONNECT_DEVICE_1(3),
    CONNECT_BLUETOOTH(4),
    SEND_WIFI_INFO_TO_DEVICE_BY_BT(5),
    GET_DEVICE_SETUP_INFO(6),
    SET_TIMEZONE_FOR_DEVICE(7),
    CONNECT_DEVICE_2(8),
    SEARCH_DEVICE_ON_SERVER(9);

    /**
     * Must stay unique across the constants, because lookup returns the first match.
     */
    private final int step;

    DeviceSetupTag(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}
