package com.bravora.modulemain.activity.networkmap;

import com.bravora.commonutils.base.CommonActivity;

/**
 * Declares a screen with no code of its own, relying entirely on CommonActivity.
 */
public class ServiceProviderDetailActivity extends CommonActivity {
}
