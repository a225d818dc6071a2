/*
 * Empty BaseActivity subclass: no fields, no methods, no overrides of its own.
 */
package com.dalvafen.device.activity.common;

import com.dalvafen.device.activity.base.BaseActivity;

public class AddQrPairDeviceTypeActivity extends BaseActivity {
}
