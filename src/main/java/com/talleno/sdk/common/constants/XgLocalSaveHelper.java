/*
 * Writes string values into one private SharedPreferences file named by SPF_NAME. It takes the
 * context from SdkInfo, so it works only after XgApplication has set that context.
 */
package com.talleno.sdk.common.constants;

import android.content.Context;

import com.talleno.sdk.common.base.SdkInfo;

/**
 * 保存在SharedPreferences里面的数据
 */
public class XgLocalSaveHelper {
    public static final String SPF_NAME = "xg_sdk";
    private static final XgLocalSaveHelper ourInstance = new XgLocalSaveHelper();

    public static XgLocalSaveHelper getInstance() {
        return ourInstance;
    }

    private XgLocalSaveHelper() {
    }

    public void setOaid(String oaid) {
        save("oaid", oaid);
    }

    public void setDomainUrl(String domainUrl) {
        save("domain_url", domainUrl);
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a read made right
     * after already sees the value.
     */
    public static void save(String key, String value) {
        SdkInfo.getContext().getSharedPreferences(SPF_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
