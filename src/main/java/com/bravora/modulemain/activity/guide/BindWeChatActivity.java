package com.bravora.modulemain.activity.guide;

import com.bravora.commonutils.base.CommonActivity;

/**
 * Declares a screen with no code of its own, relying entirely on CommonActivity.
 */
public class BindWeChatActivity extends CommonActivity {
}
