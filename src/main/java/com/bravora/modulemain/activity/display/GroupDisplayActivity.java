package com.bravora.modulemain.activity.display;

import com.bravora.commonutils.base.CommonActivity;

/**
 * Declares a screen with no code of its own, relying entirely on CommonActivity.
 */
public class GroupDisplayActivity extends CommonActivity {
}
