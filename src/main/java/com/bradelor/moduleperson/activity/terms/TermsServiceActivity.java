/*
 * Declares a screen with no code of its own, using BaseActivity's loading indicator.
 */
package com.bradelor.moduleperson.activity.terms;

import com.bradelor.moduleperson.base.BaseActivity;

public class TermsServiceActivity extends BaseActivity {
}
