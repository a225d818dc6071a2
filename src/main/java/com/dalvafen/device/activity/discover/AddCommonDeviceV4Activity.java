/*
 * Extends BaseActivity with no members, so it behaves exactly as its base class.
 */
package com.dalvafen.device.activity.discover;

import com.dalvafen.device.activity.base.BaseActivity;

public class AddCommonDeviceV4Activity extends BaseActivity {
}
