package com.talleno.sdk.common.constants;

import android.os.Environment;

public class FileHelper {
    /**
     * 下载的安装包保存的位置，在xg_file_paths.xml登记的目录下
     */
    public static final String apkPath = Environment.getExternalStorageDirectory().getPath() + "/xgJuhesdk/xg.apk";
}
