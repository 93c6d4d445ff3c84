/*
 * Adapts the JtSdk channel to the ChannelSdk interface used by the rest of the SDK. Each request
 * method stores the caller's callback in a field and then starts the matching JtSdk call. Results
 * arrive later through the one mJtCallback listener, which reads those fields to answer the
 * caller. Only one callback of each kind is kept, so a second login, pay or bind request made
 * before the first finishes replaces the earlier callback. init must run first because it
 * registers mJtCallback with JtSdk.
 */
package com.talleno.channel;

import android.app.Activity;
import android.text.TextUtils;

import com.jianta.sdk.JtSdk;
import com.jianta.sdk.callback.JtCallback;
import com.jianta.sdk.common.bean.GameRoleInfo;
import com.jianta.sdk.common.bean.PayInfo;
import com.jianta.sdk.helper.JtLocalSaveHelper;
import com.jianta.sdk.log.JtLog;
import com.talleno.sdk.XgSdk;
import com.talleno.sdk.common.bean.RoleData;
import com.talleno.sdk.common.bean.UserInfo;
import com.talleno.sdk.common.bean.XgPayInfo;
import com.talleno.sdk.interfaces.XgCallback;
import com.talleno.sdk.interfaces.XgExitCallback;
import com.talleno.sdk.server.ChannelSdk;
import com.talleno.sdk.utils.XgLog;

import org.json.JSONException;
import org.json.JSONObject;

public class JtChannel extends ChannelSdk {
    /**
     * Latest callbacks from login, pay, init and bindIdCard; mJtCallback reads them when JtSdk
     * reports a result.
     */
    private XgCallback loginCallback;
    private XgCallback payCallback;
    private XgCallback initCallback;
    private XgCallback bindIdCardCallback;

    @Override
    public void login(Activity activity, XgCallback<UserInfo> loginCallback) {
        this.loginCallback = loginCallback;
        JtSdk.getInstance().login(activity);
    }

    @Override
    public void init(Activity activity, XgCallback callback) {
        // The listener is registered, and initCallback is assigned, before JtSdk.init starts, so
        // initSuccess or initFailure always finds a receiver.
        JtSdk.getInstance().setJtCallback(mJtCallback);
        JtLocalSaveHelper.getInstance().setScreenOrientation(0);
        this.initCallback = callback;
        JtSdk.getInstance().init(activity);
    }

    @Override
    public void logout(Activity activity) {
        JtSdk.getInstance().logout(activity);
    }

    @Override
    public void pay(Activity activity, XgPayInfo payInfo, final XgCallback callback) {
        // Kept in a field because the outcome comes back through paySuccess or payFailure, not
        // from JtSdk.pay.
        this.payCallback = callback;
        PayInfo jtPayInfo = new PayInfo();
        jtPayInfo.setGoodsId(payInfo.getProductID());
        jtPayInfo.setRoleId(payInfo.getRoleId());
        // Both amounts come from the same payment value: a payment of 600 gives a goods amount of
        // 60 here and a money value of 6 two lines below.
        jtPayInfo.setGoodsAmount(payInfo.getPayment() / 10);
        jtPayInfo.setGameOrderNo(payInfo.getOrderId());
        jtPayInfo.setMoney(payInfo.getPayment() / 100);
        jtPayInfo.setServerName(payInfo.getServerName());
        jtPayInfo.setServerId(payInfo.getServerId());
        jtPayInfo.setRoleName(payInfo.getRoleName());
        jtPayInfo.setExtend(payInfo.getExtend());
        JtSdk.getInstance().pay(activity, jtPayInfo);
    }

    @Override
    public void uploadData(Activity activity, RoleData data, XgCallback callback) {
        // The base class handles the data first. Only types 0 and 1 then go to JtSdk, each as a
        // GameRoleInfo that carries just the type; other types stop at the base class.
        super.uploadData(activity, data, callback);
        if (data.getType() == 0) {
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setType(0);
            JtSdk.getInstance().submitGameRoleInfo(activity, gameRoleInfo);
        } else if (data.getType() == 1) {
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setType(1);
            JtSdk.getInstance().submitGameRoleInfo(activity, gameRoleInfo);
        }
    }

    /**
     * Single listener shared by all requests; it routes each result to the callback field stored
     * by the request that started it.
     */
    private JtCallback mJtCallback = new JtCallback() {
        @Override
        public void onExit() {

        }

        @Override
        public void initSuccess() {
           initCallback.onSuccess("");
        }

        @Override
        public void initFailure(String errorMsg) {
              initCallback.onFailure(errorMsg);
        }

        @Override
        public void loginSuccess(String token) {
            // Only the token is set on the UserInfo passed back on this path.
            UserInfo info = new UserInfo();
            info.setToken(token);
            loginCallback.onSuccess(info);
        }

        @Override
        public void loginFailure(String errorMsg) {
            XgLog.d("loginFailure = " + errorMsg);
            loginCallback.onFailure(errorMsg);
        }

        @Override
        public void logoutSuccess() {
            JtLog.d("logoutSuccess");
            // The logout callback comes from the base class, not from a field of this class.
            getLogoutCallback().onSuccess("");
        }

        @Override
        public void logoutFailure(String errorMsg) {

        }

        @Override
        public void paySuccess() {
            payCallback.onSuccess("");
        }

        @Override
        public void payFailure(String errorMsg) {
            payCallback.onFailure(errorMsg);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void bindIdCard(String bindInfo) {
            // An empty or null bindInfo is ignored entirely, including the callback.
            if(!TextUtils.isEmpty(bindInfo)) {
                XgLog.d("bindIdCard = " + bindInfo);
                try {
                    // Missing keys become empty strings through optString. If the text is not
                    // valid JSON, the stack trace is printed and no setter runs, but the callback
                    // below still gets the raw string.
                    JSONObject jsonObject = new JSONObject(bindInfo);
                    XgSdk.getInstance().setBirthDate(jsonObject.optString("birthDate"));
                    XgSdk.getInstance().setIdcardkey(jsonObject.optString("idCardKey"));
                    XgSdk.getInstance().setAge(jsonObject.optString("age"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (bindIdCardCallback != null) bindIdCardCallback.onSuccess(bindInfo);
            }
        }
    };

    @Override
    public void exit(Activity activity, XgExitCallback callback) {
        // Every exit request is answered with onNoUi, and no JtSdk call is made.
        callback.onNoUi();
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        JtSdk.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        JtSdk.getInstance().onPause(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        JtSdk.getInstance().onDestroy(activity);
    }

    @Override
    public void bindIdCard(Activity activity, XgCallback bindIdCardCallback) {
        // Stored so the listener's bindIdCard can answer; unlike the other callbacks, it is
        // null-checked there.
        this.bindIdCardCallback = bindIdCardCallback;
        JtSdk.getInstance().bindIdCard(activity);
    }
}
