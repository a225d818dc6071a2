/*
 * Declares a screen with no code of its own, using BaseActivity's loading indicator.
 */
package com.bradelor.moduleperson.activity.help;

import com.bradelor.moduleperson.base.BaseActivity;

public class CloudFunctionHelp extends BaseActivity {
}
