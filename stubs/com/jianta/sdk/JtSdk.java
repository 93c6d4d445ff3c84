/* Stand-in for the Jianta SDK. */
package com.jianta.sdk;

import android.app.Activity;

import com.jianta.sdk.callback.JtCallback;
import com.jianta.sdk.common.bean.GameRoleInfo;
import com.jianta.sdk.common.bean.PayInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class JtSdk {
    private static final JtSdk instance = new JtSdk();
    /** What a test may set: a login failure message (null signs in), paid, and the bind info. */
    public static String loginFailure;
    public static boolean paid;
    public static String bindInfo = "";
    /** What a test may read. */
    public static PayInfo lastPayInfo;
    public static GameRoleInfo lastRoleInfo;
    public static final List<String> lifecycle = new ArrayList<>();
    private JtCallback callback;

    public static JtSdk getInstance() {
        return instance;
    }

    public void setJtCallback(JtCallback callback) {
        this.callback = callback;
    }

    public void init(Activity activity) {
        callback.initSuccess();
    }

    public void login(Activity activity) {
        if (loginFailure == null) {
            callback.loginSuccess(UUID.randomUUID().toString());
        } else {
            callback.loginFailure(loginFailure);
        }
    }

    public void logout(Activity activity) {
        callback.logoutSuccess();
    }

    public void pay(Activity activity, PayInfo payInfo) {
        lastPayInfo = payInfo;
        if (paid) {
            callback.paySuccess();
        } else {
            callback.payFailure("unpaid");
        }
    }

    public void submitGameRoleInfo(Activity activity, GameRoleInfo roleInfo) {
        lastRoleInfo = roleInfo;
    }

    public void bindIdCard(Activity activity) {
        callback.bindIdCard(bindInfo);
    }

    public void onResume(Activity activity) {
        lifecycle.add("onResume");
    }

    public void onPause(Activity activity) {
        lifecycle.add("onPause");
    }

    public void onDestroy(Activity activity) {
        lifecycle.add("onDestroy");
    }
}
