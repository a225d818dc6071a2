/*
 * A screen of the add-device flow, tracked by BaseActivity while open.
 */
package com.dalvafen.device.activity;

import com.dalvafen.device.activity.base.BaseActivity;

public class SelectWifiForQrPairActivity extends BaseActivity {
}
