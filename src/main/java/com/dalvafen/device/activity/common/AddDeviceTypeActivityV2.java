/*
 * Extends BaseActivity without overriding or adding anything, so its instances behave as
 * BaseActivity.
 */
package com.dalvafen.device.activity.common;

import com.dalvafen.device.activity.base.BaseActivity;

public class AddDeviceTypeActivityV2 extends BaseActivity {
}
