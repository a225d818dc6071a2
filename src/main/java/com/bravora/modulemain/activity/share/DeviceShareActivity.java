/*
 * A screen that keeps CommonActivity's behaviour and declares no members.
 */
package com.bravora.modulemain.activity.share;

import com.bravora.commonutils.base.CommonActivity;

public class DeviceShareActivity extends CommonActivity {
}
