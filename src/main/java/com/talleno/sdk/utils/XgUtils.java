/*
 * Writes the device_config key into the SDK's SharedPreferences file through
 * XgLocalSaveHelper.save.
 */
package com.talleno.sdk.utils;

import com.talleno.sdk.common.constants.XgLocalSaveHelper;

public class XgUtils {
    public static void setSpfXiguaDeviceConfig(String deviceConfig) {
        XgLocalSaveHelper.save("device_config", deviceConfig);
    }
}
