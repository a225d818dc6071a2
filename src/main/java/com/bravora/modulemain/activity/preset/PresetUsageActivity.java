package com.bravora.modulemain.activity.preset;

import com.bravora.commonutils.base.CommonActivity;

/**
 * Declares a screen with no code of its own, relying entirely on CommonActivity.
 */
public class PresetUsageActivity extends CommonActivity {
}
