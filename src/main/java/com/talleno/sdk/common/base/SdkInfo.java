/*
 * Holds process-wide static SDK state: the application context that XgApplication sets, plus the
 * app id and key. XgLocalSaveHelper, XgUtils and PermissionUtils read this context, so it has to
 * be set before they run. getGameActivity also uses it to read the manifest metadata through the
 * package manager.
 */
package com.talleno.sdk.common.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SdkInfo {
    private static Context context;
    /**
     * Boxed, so it stays null until setAppId is called.
     */
    private static Long appId;
    private static String appKey;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        SdkInfo.context = context;
    }

    public static Long getAppId() {
        return appId;
    }

    public static void setAppId(Long appId) {
        SdkInfo.appId = appId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setAppKey(String appKey) {
        SdkInfo.appKey = appKey;
    }

    /**
     * AndroidManifest.xml里面meta-data为GAME_ACTIVITY的值，没有时为""
     */
    public static String getGameActivity() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // The default means callers get "" rather than null when the key is absent.
                return info.metaData.getString("GAME_ACTIVITY", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is only printed, and control falls through to return "".
            e.printStackTrace();
        }
        return "";
    }
}
