/*
 * Checks permissions against the context held in SdkInfo, so that context has to be set first.
 */
package com.talleno.sdk.utils;

import android.content.pm.PackageManager;

import com.talleno.sdk.common.base.SdkInfo;

public class PermissionUtils {
    /**
     * 应用是否有这些权限
     */
    public static boolean permission(String... permissions) {
        // Stops at the first permission not granted; with no arguments the loop is skipped and the
        // result is true.
        for (String permission : permissions) {
            if (SdkInfo.getContext().checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
