/*
 * Defines what a channel has to supply: init, login, logout, pay and exit are abstract, while
 * every other operation and lifecycle hook has a default. ChannelManager holds one instance and
 * forwards calls to it. The logout callback is only stored here, and this base class never invokes
 * it; subclasses read it through getLogoutCallback.
 */
package com.talleno.sdk.server;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.talleno.sdk.common.bean.RoleData;
import com.talleno.sdk.common.bean.UserInfo;
import com.talleno.sdk.common.bean.XgPayInfo;
import com.talleno.sdk.interfaces.XgCallback;
import com.talleno.sdk.interfaces.XgExitCallback;

import org.json.JSONObject;

import java.util.Map;

/**
 * 渠道的基类，渠道按自己SDK提供的功能重写对应方法
 */
public abstract class ChannelSdk {
    /**
     * Null until setLogoutCallback is called; it holds at most one callback.
     */
    private XgCallback logoutCallback;

    public abstract void init(Activity activity, XgCallback callback);

    /**
     * Channels answer with a UserInfo, which ChannelManager then turns into the game's
     * XgLoginInfo.
     */
    public abstract void login(Activity activity, XgCallback<UserInfo> callback);

    public abstract void logout(Activity activity);

    public abstract void pay(Activity activity, XgPayInfo payInfo, XgCallback callback);

    public abstract void exit(Activity activity, XgExitCallback callback);

    public void setLogoutCallback(XgCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    public XgCallback getLogoutCallback() {
        return logoutCallback;
    }

    /**
     * The default submits nothing and reports success at once with an empty string, so channels
     * without role reporting still answer the game. The callback is called directly, so it must
     * not be null.
     */
    public void uploadData(Activity activity, RoleData data, XgCallback callback) {
        callback.onSuccess("");
    }

    /**
     * A no-op by default, like every method below it; a channel receives one of these calls only
     * by overriding it.
     */
    public void onLoginResult(Activity activity, Object json) {
    }

    public void invoke(Activity activity, Map<String, Object> map) {
    }

    public void invoke(Activity activity, XgCallback callback) {
    }

    public void accountCenter(Activity activity) {
    }

    public void customerService(Activity activity, JSONObject jsonData) {
    }

    public void showUserCenter(Activity activity, XgCallback callback) {
    }

    public void bindIdCard(Activity activity, XgCallback callback) {
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
