/*
 * Subclasses BaseActivity and defines no members, so only base behavior applies.
 */
package com.dalvafen.device.activity.server;

import com.dalvafen.device.activity.base.BaseActivity;

public class AddDeviceSuccessV2Activity extends BaseActivity {
}
