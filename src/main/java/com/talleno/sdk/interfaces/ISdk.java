/*
 * Declares the channel operations with the same signatures that ChannelManager and ChannelSdk
 * expose; results come back through XgCallback or XgExitCallback, not through return values.
 */
package com.talleno.sdk.interfaces;

import android.app.Activity;

import com.talleno.sdk.common.bean.RoleData;
import com.talleno.sdk.common.bean.XgPayInfo;

import org.json.JSONObject;

import java.util.Map;

public interface ISdk {
    void setLogoutCallback(XgCallback callback);

    void init(Activity activity, XgCallback callback);

    /**
     * json is typed as Object, so implementers have to cast it themselves.
     */
    void onLoginResult(Activity activity, Object json);

    void uploadData(Activity activity, RoleData data, XgCallback callback);

    void logout(Activity activity);

    void pay(Activity activity, XgPayInfo payInfo, XgCallback callback);

    void exit(Activity activity, XgExitCallback callback);

    /**
     * The two invoke overloads differ only in the type of their second argument.
     */
    void invoke(Activity activity, Map<String, Object> map);

    void invoke(Activity activity, XgCallback callback);

    void accountCenter(Activity activity);

    void customerService(Activity activity, JSONObject jsonData);

    void showUserCenter(Activity activity, XgCallback xgCallback);

    void bindIdCard(Activity activity, XgCallback callback);
}
