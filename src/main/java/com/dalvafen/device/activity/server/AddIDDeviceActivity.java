/*
 * Empty subclass of BaseActivity; all its behavior comes from the base class.
 */
package com.dalvafen.device.activity.server;

import com.dalvafen.device.activity.base.BaseActivity;

public class AddIDDeviceActivity extends BaseActivity {
}
