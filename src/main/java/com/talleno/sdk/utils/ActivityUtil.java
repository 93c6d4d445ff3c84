/*
 * Opens the system package installer for an APK at the given path. From API 24 it passes a content
 * URI from XgProvider with a temporary read grant. Below that it passes a plain file URI.
 */
package com.talleno.sdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

/**
 * activity的工具类
 */
public class ActivityUtil {

    // 开始安装
    public static void startInstall(Activity activity, String path) {
        String lastPath = path;
        XgLog.d("lastPath path = " + lastPath);
        File file = new File(lastPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces any existing flags, so it comes first and the later addFlags keeps the
        // new-task flag next to the read grant.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 从 Android 7.0 开始安装应用需要 FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 从 Android 8.0 开始安装应用需要申请安装权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PermissionUtils.permission(Manifest.permission.REQUEST_INSTALL_PACKAGES);
            }
            XgLog.d("path 1");
            // 7.0 以上需要授予临时读取 Uri 的权限
            Uri apkUri = XgProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            XgLog.d("path 2");
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }
}
