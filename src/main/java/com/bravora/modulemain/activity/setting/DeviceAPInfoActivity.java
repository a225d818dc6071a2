package com.bravora.modulemain.activity.setting;

import com.bravora.commonutils.base.CommonActivity;

/**
 * Declares a screen with no code of its own, relying entirely on CommonActivity.
 */
public class DeviceAPInfoActivity extends CommonActivity {
}
