/*
 * Holds no code of its own beyond extending BaseActivity.
 */
package com.dalvafen.modulelogin.activity;

import com.dalvafen.modulelogin.base.activity.BaseActivity;

public class VerifyCodeActivity extends BaseActivity {
}
