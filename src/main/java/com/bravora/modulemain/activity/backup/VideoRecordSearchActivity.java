package com.bravora.modulemain.activity.backup;

import com.bravora.commonutils.base.CommonActivity;

/**
 * Declares a screen with no code of its own, relying entirely on CommonActivity.
 */
public class VideoRecordSearchActivity extends CommonActivity {
}
