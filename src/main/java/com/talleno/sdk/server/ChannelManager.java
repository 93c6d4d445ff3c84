/*
 * Singleton facade between the game-facing SDK and one ChannelSdk, obtained from
 * ChannelFactory.create() when this class is initialized. Most methods hand their arguments
 * unchanged to that channel; only init and login wrap the game's callback. init sets the shared
 * Constants.isInit flag on success before passing the result on. login turns the channel's
 * UserInfo into an XgLoginInfo. The lifecycle methods carry activity callbacks of the same names
 * on to the channel.
 */
package com.talleno.sdk.server;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.talleno.channel.ChannelFactory;
import com.talleno.sdk.common.bean.RoleData;
import com.talleno.sdk.common.bean.UserInfo;
import com.talleno.sdk.common.bean.XgLoginInfo;
import com.talleno.sdk.common.bean.XgPayInfo;
import com.talleno.sdk.common.constants.Constants;
import com.talleno.sdk.interfaces.XgCallback;
import com.talleno.sdk.interfaces.XgExitCallback;

import org.json.JSONObject;

import java.util.Map;

public class ChannelManager {
    /**
     * Created eagerly during class initialization, which also creates the channel exactly once for
     * the process.
     */
    private static final ChannelManager ourInstance = new ChannelManager();

    /**
     * final, so every call in the process reaches the same channel instance and whatever state it
     * keeps.
     */
    private final ChannelSdk channel = ChannelFactory.create();

    public static ChannelManager getInstance() {
        return ourInstance;
    }

    private ChannelManager() {
    }

    /**
     * Stored on the channel; with ChannelSdk's default setter only the latest callback is kept, so
     * a second call replaces the first.
     */
    public void setLogoutCallback(XgCallback callback) {
        channel.setLogoutCallback(callback);
    }

    /**
     * Wraps the game's callback so a successful channel init also marks the SDK as initialized.
     */
    public void init(Activity activity, final XgCallback callback) {
        channel.init(activity, new XgCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Set before the result is forwarded, so a login started from inside onSuccess, as
                // GameActivity does, already sees the flag. A failure leaves the flag unchanged,
                // so an earlier true stays true.
                Constants.isInit = true;
                callback.onSuccess(o);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    public void login(Activity activity, final XgCallback<XgLoginInfo> callback) {
        channel.login(activity, new XgCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Each success builds a fresh XgLoginInfo, so the game never holds the channel's
                // own UserInfo object.
                XgLoginInfo info = new XgLoginInfo();
                info.setUserId(userInfo.getUserId());
                info.setToken(userInfo.getToken());
                callback.onSuccess(info);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    public void onLoginResult(Activity activity, Object json) {
        // The raw object is passed through; ChannelSdk's default implementation ignores it.
        channel.onLoginResult(activity, json);
    }

    public void uploadData(Activity activity, RoleData data, XgCallback callback) {
        // Forwarded unchanged; under ChannelSdk's default the callback is answered at once with an
        // empty string.
        channel.uploadData(activity, data, callback);
    }

    public void logout(Activity activity) {
        channel.logout(activity);
    }

    public void pay(Activity activity, XgPayInfo payInfo, XgCallback callback) {
        channel.pay(activity, payInfo, callback);
    }

    public void exit(Activity activity, XgExitCallback callback) {
        channel.exit(activity, callback);
    }

    /**
     * A call that passes a literal null as the second argument would be ambiguous between the two
     * overloads and would not compile.
     */
    public void invoke(Activity activity, Map<String, Object> map) {
        channel.invoke(activity, map);
    }

    public void invoke(Activity activity, XgCallback callback) {
        channel.invoke(activity, callback);
    }

    public void accountCenter(Activity activity) {
        channel.accountCenter(activity);
    }

    public void customerService(Activity activity, JSONObject jsonData) {
        channel.customerService(activity, jsonData);
    }

    public void showUserCenter(Activity activity, XgCallback callback) {
        channel.showUserCenter(activity, callback);
    }

    public void bindIdCard(Activity activity, XgCallback callback) {
        channel.bindIdCard(activity, callback);
    }

    /**
     * Each lifecycle method from here on forwards one activity callback. ChannelSdk's defaults do
     * nothing, so a channel reacts only to the callbacks it overrides.
     */
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        channel.onCreate(activity, savedInstanceState);
    }

    public void onStart(Activity activity) {
        channel.onStart(activity);
    }

    public void onResume(Activity activity) {
        channel.onResume(activity);
    }

    public void onPause(Activity activity) {
        channel.onPause(activity);
    }

    public void onStop(Activity activity) {
        channel.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        channel.onDestroy(activity);
    }

    public void onRestart(Activity activity) {
        channel.onRestart(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        channel.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        channel.onNewIntent(activity, intent);
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        channel.onSaveInstanceState(activity, outState);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        channel.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * The last two take no Activity, matching IActivityLifecycle.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        channel.onConfigurationChanged(newConfig);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        channel.onRestoreInstanceState(savedInstanceState);
    }
}
