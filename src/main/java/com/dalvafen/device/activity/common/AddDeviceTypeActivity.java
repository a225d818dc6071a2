/*
 * Subclasses BaseActivity with an empty body; every behavior comes from that base class.
 */
package com.dalvafen.device.activity.common;

import com.dalvafen.device.activity.base.BaseActivity;

public class AddDeviceTypeActivity extends BaseActivity {
}
