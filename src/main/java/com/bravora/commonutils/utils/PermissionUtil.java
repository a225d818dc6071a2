/*
 * Checks and requests the camera runtime permission. The result comes back to the activity's
 * onRequestPermissionsResult under REQUEST_CODE_CAMERA.
 */
package com.bravora.commonutils.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks and requests the runtime permissions the app needs.
 */
public class PermissionUtil {

    /** The request code of the camera permission, which the screens' onRequestPermissionsResult expect. */
    public static final int REQUEST_CODE_CAMERA = 103;

    public static boolean isHasCameraPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCameraPermission(Activity activity) {
        // Returns at once. The grant or denial arrives later through the activity's callback, so
        // callers must not assume the permission right after this call.
        activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
    }
}
