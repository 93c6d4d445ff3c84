/*
 * Adapts the Xiaomi game center SDK (MiCommplatform) to the ChannelSdk interface. Login, pay and
 * exit each pass an anonymous listener to MiCommplatform and turn its integer result code into
 * calls on the caller's callback. Callbacks are therefore held by the listeners, not stored in
 * fields. init and logout answer their callbacks at once.
 */
package com.talleno.channel;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.talleno.sdk.common.bean.RoleData;
import com.talleno.sdk.common.bean.UserInfo;
import com.talleno.sdk.common.bean.XgPayInfo;
import com.talleno.sdk.interfaces.XgCallback;
import com.talleno.sdk.interfaces.XgExitCallback;
import com.talleno.sdk.server.ChannelSdk;

public class XiaomiChannel extends ChannelSdk {


    @Override
    public void init(Activity activity, XgCallback callback) {
        // Success is reported before onUserAgreed is called, so this init never reports failure.
        callback.onSuccess(null);
        MiCommplatform.getInstance().onUserAgreed(activity);
    }


    @Override
    public void logout(Activity activity) {
        // Only the base class's logout callback is fired; no Xiaomi logout is requested.
        getLogoutCallback().onSuccess("");
    }

    @Override
    public void pay(Activity activity, XgPayInfo xgPayInfo, final XgCallback callback) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(xgPayInfo.getOrderId());
        miBuyInfo.setCpUserInfo(xgPayInfo.getExtend());
        // Payment divided by 100, so 600 gives 6. Product, role and server fields of the pay info
        // are not passed on.
        miBuyInfo.setAmount(xgPayInfo.getPayment() / 100);
        MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, new OnPayProcessListener() {
            @Override
            public void finishPayProcess(int code) {
                // Code 0 is success. -18004, -18003 and -18006 each get a message, and -18006
                // shares its text with every unmatched code.
                if (code == 0) {
                    callback.onSuccess(null);
                } else if (code == -18004) {
                    callback.onFailure("取消购买");
                } else if (code == -18003) {
                    callback.onFailure("操作正在进行中");
                } else if (code == -18006) {
                    callback.onFailure("购买失败");
                } else {
                    callback.onFailure("购买失败");
                }
            }
        });
    }

    @Override
    public void uploadData(Activity activity, RoleData data, XgCallback callback) {
        // Only delegates to the base class; no role data reaches Xiaomi.
        super.uploadData(activity, data, callback);
    }

    @Override
    public void exit(Activity activity, final XgExitCallback callback) {
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                // Only code 10001 calls onExit; for any other code the callback receives nothing.
                if (code == 10001) {
                    callback.onExit();
                }
            }
        });
    }

    @Override
    public void login(Activity activity, final XgCallback<UserInfo> callback) {
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                // On code 0 the session id becomes the token and the numeric uid becomes a string
                // user id. Listed codes get their own messages, and unknown codes get a generic
                // failure text.
                if (code == 0) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setToken(miAccountInfo.getSessionId());
                    userInfo.setUserId(String.valueOf(miAccountInfo.getUid()));
                    callback.onSuccess(userInfo);
                } else if (code == -102) {
                    callback.onFailure("channel login fail!");
                } else if (code == -12) {
                    callback.onFailure("channel login cancel");
                } else if (code == -18006) {
                    callback.onFailure("channel login ing!");
                } else {
                    callback.onFailure("channel login fail!!");
                }
            }
        });
    }


}
