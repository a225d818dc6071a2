package com.bravora.modulemain.activity.democenter;

import com.bravora.commonutils.base.CommonActivity;

/**
 * Declares a screen with no code of its own, relying entirely on CommonActivity.
 */
public class DemoCenterActivity extends CommonActivity {
}
