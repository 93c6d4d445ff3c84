/*
 * Stores the application context in SdkInfo when the process starts, before any activity is
 * created, so the SDK helpers that read that context can work.
 */
package com.talleno.sdk;

import android.app.Application;

import com.talleno.sdk.common.base.SdkInfo;

/**
 * 在AndroidManifest.xml里面登记为application，游戏也可以继承它
 */
public class XgApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SdkInfo.setContext(getApplicationContext());
    }
}
