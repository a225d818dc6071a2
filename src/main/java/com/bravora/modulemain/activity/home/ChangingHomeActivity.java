package com.bravora.modulemain.activity.home;

import com.bravora.commonutils.base.CommonActivity;

/**
 * Declares a screen with no code of its own, relying entirely on CommonActivity.
 */
public class ChangingHomeActivity extends CommonActivity {
}
