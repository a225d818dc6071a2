/*
 * A screen that keeps CommonActivity's behaviour and declares no members.
 */
package com.bravora.modulemain.activity.videodownload;

import com.bravora.commonutils.base.CommonActivity;

public class VideoDownloadProgressActivity extends CommonActivity {
}
