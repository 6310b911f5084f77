/*
 * Checks a fixed list of runtime permissions for an activity, reports each granted one by its list
 * index and requests the rest together.
 */
package com.ixtavex.ttedj.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：一个权限的请求码就是它在 PERMISSIONS 中的下标
 */
public class PermissionUtils {
    /**
     * Used for the single batched request; PERMISSIONS has 9 entries, so codes 0 to 8 never equal
     * it.
     */
    private static final int CODE_MULTI_PERMISSION = 100;

    /**
     * Order fixes the codes: RECORD_AUDIO is 0, CAMERA is 4, WRITE_EXTERNAL_STORAGE is 8, so
     * reordering changes what callers receive.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /**
     * Reports each permission already granted, then asks for all the others in one request.
     */
    public static void requestMultiPermissions(Activity activity, PermissionGrant grant) {
        List<String> notGranted = new ArrayList<String>();
        for (int i = 0; i < PERMISSIONS.length; i++) {
            if (activity.checkSelfPermission(PERMISSIONS[i]) == PackageManager.PERMISSION_GRANTED) {
                // Called synchronously, in list order, before any request is made.
                grant.onPermissionGranted(i);
            } else {
                notGranted.add(PERMISSIONS[i]);
            }
        }
        // When everything is already granted, no request is sent.
        if (!notGranted.isEmpty()) {
            activity.requestPermissions(notGranted.toArray(new String[0]), CODE_MULTI_PERMISSION);
        }
    }
}
