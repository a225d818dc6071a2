/*
 * Extends BaseActivity and adds nothing, so its instances act as BaseActivity does.
 */
package com.dalvafen.device.activity.discover;

import com.dalvafen.device.activity.base.BaseActivity;

public class AddLanDeviceActivityV2 extends BaseActivity {
}
