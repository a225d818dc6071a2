/*
 * Extends BaseActivity and defines no members, so it behaves as the base.
 */
package com.dalvafen.device.activity.wired;

import com.dalvafen.device.activity.base.BaseActivity;

public class SearchWiredDeviceActivity extends BaseActivity {
}
