/*
 * Describes one addable device kind, from the guide it shows to the screen it leads to. All fields
 * are set once in the constructor and only read after that.
 */
package com.dalvafen.device.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * A kind of device the user adds, and how its add-device guide looks; passed between the
 * add-device screens as "INTENT_DEVICE_TYPE".
 */
public class DeviceTypeInfo implements Serializable {

    /** One of DeviceType's, 0 for any other type. */
    private final int type;
    /** The screen that adds this type, or null for the common one. */
    private final Class<?> targetClass;
    /** The guide's images; for a light-flash type, the frames of the flashing light. */
    private final List<Integer> guideIds;
    /** The guide's texts. */
    private final List<Integer> guideTextIds;
    /**
     * When true, guideIds are read as the frames of the flashing light, as described on guideIds.
     */
    private final boolean supportLightFlash;
    /** The guide image's size in dp, "WIDTHxHEIGHT", or empty for the layout's own. */
    private final String lightFlashImageSize;

    /**
     * Lists are stored as given, without a copy. To pass the object in an Intent, they must
     * themselves be serializable, and Class<?> already is.
     */
    public DeviceTypeInfo(int type, Class<?> targetClass, List<Integer> guideIds, List<Integer> guideTextIds,
            boolean supportLightFlash, String lightFlashImageSize) {
        this.type = type;
        this.targetClass = targetClass;
        this.guideIds = guideIds;
        this.guideTextIds = guideTextIds;
        this.supportLightFlash = supportLightFlash;
        this.lightFlashImageSize = lightFlashImageSize;
    }

    public int getType() {
        return type;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public List<Integer> getGuideIds() {
        return guideIds;
    }

    public List<Integer> getGuideTextIds() {
        return guideTextIds;
    }

    public boolean isSupportLightFlash() {
        return supportLightFlash;
    }

    public String getLightFlashImageSize() {
        return lightFlashImageSize;
    }
}
