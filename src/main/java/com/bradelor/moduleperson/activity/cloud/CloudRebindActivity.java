/*
 * Declares a screen with no code of its own, using BaseActivity's loading indicator.
 */
package com.bradelor.moduleperson.activity.cloud;

import com.bradelor.moduleperson.base.BaseActivity;

public class CloudRebindActivity extends BaseActivity {
}
