/*
 * A screen that keeps CommonActivity's behaviour and declares no members.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import com.bravora.commonutils.base.CommonActivity;

public class AlarmDisplayActivity extends CommonActivity {
}
