/*
 * Extends BaseActivity without fields or methods; everything comes from the base class.
 */
package com.dalvafen.device.activity.smartlink;

import com.dalvafen.device.activity.base.BaseActivity;

public class SmartLinkConnectFailedActivity extends BaseActivity {
}
