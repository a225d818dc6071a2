/*
 * Names the type numbers that the add-device flow checks; the class holds constants only and is
 * never instantiated.
 */
package com.dalvafen.device.dev;

/**
 * The device types that the add-device flow tells apart; 0 is any other type.
 */
public final class DeviceType {

    /** A multi-channel device, added by choosing its kind first. */
    public static final int MULTIPLE_HUAYI = 1;

    private DeviceType() {
    }
}
