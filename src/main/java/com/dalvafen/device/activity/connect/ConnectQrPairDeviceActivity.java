/*
 * Declares an empty BaseActivity subclass that adds no fields, methods or overrides.
 */
package com.dalvafen.device.activity.connect;

import com.dalvafen.device.activity.base.BaseActivity;

public class ConnectQrPairDeviceActivity extends BaseActivity {
}
