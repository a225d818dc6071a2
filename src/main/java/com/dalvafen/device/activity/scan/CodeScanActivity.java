/*
 * Subclasses BaseActivity with no fields or methods, so all behavior is inherited.
 */
package com.dalvafen.device.activity.scan;

import com.dalvafen.device.activity.base.BaseActivity;

public class CodeScanActivity extends BaseActivity {
}
