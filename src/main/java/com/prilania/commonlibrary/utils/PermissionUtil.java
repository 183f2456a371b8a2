/*
 * Checks a group of runtime permissions and, if any is missing, requests the whole group with a
 * fixed request code: 1 for storage, 2 for camera. The answer arrives later in the activity's
 * onRequestPermissionsResult with that code, so on a false return the caller must wait for it.
 */
package com.prilania.commonlibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Answers true when the permissions are granted; otherwise asks for them and answers false.
 */
public class PermissionUtil {
    public static boolean requestStoragePermissions(Activity activity) {
        return request(activity, 1, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean requestCameraPermission(Activity activity) {
        return request(activity, 2, Manifest.permission.CAMERA);
    }

    private static boolean request(Activity activity, int requestCode, String... permissions) {
        // Stops at the first missing permission but still requests the whole group. For example,
        // with read granted and write missing, both are requested together.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }
}
