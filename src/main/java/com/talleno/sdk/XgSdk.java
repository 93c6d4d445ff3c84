/*
 * Acts as the single entry point a game calls; most methods log and then forward to
 * ChannelManager. Initialization is chained: the device identifier SDK reports first, and the OAID
 * is saved when supported. Then the app id and key are stored, a domain is fetched, and only after
 * that is ChannelManager.init called with the caller's callback. login checks Constants.isInit
 * before reaching the channel. The instance also holds real-name data that a channel writes
 * through setters and that getRealNameInfo turns into JSON.
 */
package com.talleno.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.jt.domain.JtDomain;
import com.jt.domain.JtDomainCallback;
import com.talleno.sdk.common.base.SdkInfo;
import com.talleno.sdk.common.bean.RoleData;
import com.talleno.sdk.common.bean.XgLoginInfo;
import com.talleno.sdk.common.bean.XgPayInfo;
import com.talleno.sdk.common.constants.Constants;
import com.talleno.sdk.common.constants.XgLocalSaveHelper;
import com.talleno.sdk.interfaces.IActivityLifecycle;
import com.talleno.sdk.interfaces.ISdk;
import com.talleno.sdk.interfaces.XgCallback;
import com.talleno.sdk.interfaces.XgExitCallback;
import com.talleno.sdk.server.ChannelManager;
import com.talleno.sdk.utils.EncryptUtil;
import com.talleno.sdk.utils.XgLog;
import com.talleno.sdk.utils.XgUtils;

import java.util.Map;

import org.json.JSONObject;

public class XgSdk implements IActivityLifecycle, ISdk {
    /**
     * Real-name fields filled by a channel after identity binding and read back by
     * getRealNameInfo; idcardkey decides whether the user counts as verified.
     */
    private String age;

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    private String birthDate;
    private String idcardkey;
    private String realNameInfo;

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares this one state.
     */
    private static final XgSdk ourInstance = new XgSdk();

    public static XgSdk getInstance() {
        return ourInstance;
    }

    private XgSdk() {
    }

    @Override
    public void setLogoutCallback(XgCallback callback) {
        XgLog.d("XgSdk setLogoutCallback");
        ChannelManager.getInstance().setLogoutCallback(callback);
    }

    /**
     * This two-argument init always throws; callers must use the overload that takes appId and
     * appKey.
     */
    @Deprecated
    @Override
    public void init(Activity activity, XgCallback callback) {
        throw new RuntimeException("废弃接口");
    }

    /**
     * The callback hears back only through ChannelManager.init, which runs after the domain lookup
     * returns. appId must be a decimal number, or Long.valueOf throws NumberFormatException inside
     * the listener.
     */
    public void init(Activity activity, String appId, String appKey, XgCallback callback) {
        XgLog.d("XgSdk init");
        MdidSdkHelper.InitSdk(activity, true, new IIdentifierListener() {
            @Override
            public void onSupport(IdSupplier idSupplier) {
                // A null supplier or an unsupported device skips only the OAID storage; the else
                // branch repeats the same app and domain setup.
                if (idSupplier != null && idSupplier.isSupported()) {
                    XgLog.d("oaid = " + idSupplier.getOAID());
                    XgLocalSaveHelper.getInstance().setOaid(idSupplier.getOAID());
                    // The OAID is hashed with md5ToChannel before it is saved as the device
                    // config.
                    XgUtils.setSpfXiguaDeviceConfig(EncryptUtil.md5ToChannel(idSupplier.getOAID()));
                    SdkInfo.setAppId(Long.valueOf(appId));
                    SdkInfo.setAppKey(appKey);
                    JtDomain.getInstance().getDomain(1, new JtDomainCallback() {
                        @Override
                        public void onResult(String url) {
                            if (TextUtils.isEmpty(url)) {
                                XgLocalSaveHelper.getInstance().setDomainUrl("");
                            } else {
                                XgLocalSaveHelper.getInstance().setDomainUrl("https://" + url);
                            }
                            // Channel init sits inside the domain callback, so the channel starts
                            // only after the domain has been stored.
                            ChannelManager.getInstance().init(activity, callback);
                        }
                    });
                } else {
                    SdkInfo.setAppId(Long.valueOf(appId));
                    SdkInfo.setAppKey(appKey);
                    JtDomain.getInstance().getDomain(1, new JtDomainCallback() {
                        @Override
                        public void onResult(String url) {
                            if (TextUtils.isEmpty(url)) {
                                XgLocalSaveHelper.getInstance().setDomainUrl("");
                            } else {
                                XgLocalSaveHelper.getInstance().setDomainUrl("https://" + url);
                            }
                            ChannelManager.getInstance().init(activity, callback);
                        }
                    });
                }
            }
        });
    }

    public void login(final Activity activity, XgCallback<XgLoginInfo> callback) {
        XgLog.d("XgSdk login");
        // Constants.isInit is not set in this class. When it is false, the channel login is
        // skipped and the callback gets no answer, only a toast.
        if (Constants.isInit) {
            ChannelManager.getInstance().login(activity, callback);
        } else {
            // The toast is posted to the UI thread, so login works when called from another
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "初始化失败!", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Deprecated
    @Override
    public void onLoginResult(Activity activity, Object json) {
        XgLog.d("XgSdk onLoginResult : " + json);
        ChannelManager.getInstance().onLoginResult(activity, json);
    }

    @Override
    public void uploadData(Activity activity, RoleData data, XgCallback callback) {
        XgLog.d("XgSdk uploadData : " + data);
        ChannelManager.getInstance().uploadData(activity, data, callback);
    }

    @Override
    public void logout(Activity activity) {
        XgLog.d("XgSdk logout");
        ChannelManager.getInstance().logout(activity);
    }

    @Override
    public void pay(Activity activity, XgPayInfo payInfo, XgCallback callback) {
        XgLog.d("XgSdk pay : " + payInfo);
        ChannelManager.getInstance().pay(activity, payInfo, callback);
    }

    @Override
    public void exit(Activity activity, XgExitCallback callback) {
        XgLog.d("XgSdk exit");
        ChannelManager.getInstance().exit(activity, callback);
    }

    @Override
    public void invoke(Activity activity, Map<String, Object> map) {
        XgLog.d("XgSdk invoke : " + map);
        ChannelManager.getInstance().invoke(activity, map);
    }

    @Override
    public void accountCenter(Activity activity) {
        XgLog.d("XgSdk accountCenter");
        ChannelManager.getInstance().accountCenter(activity);
    }

    @Override
    public void customerService(Activity activity, JSONObject jsonData) {
        XgLog.d("XgSdk customerService");
        ChannelManager.getInstance().customerService(activity, jsonData);
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        XgLog.d("XgSdk onCreate");
        ChannelManager.getInstance().onCreate(activity, savedInstanceState);
    }

    @Override
    public void onStart(Activity activity) {
        XgLog.d("XgSdk onStart");
        ChannelManager.getInstance().onStart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        XgLog.d("XgSdk onResume");
        ChannelManager.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        XgLog.d("XgSdk onPause");
        ChannelManager.getInstance().onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        XgLog.d("XgSdk onStop");
        ChannelManager.getInstance().onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        XgLog.d("XgSdk onDestroy");
        ChannelManager.getInstance().onDestroy(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        XgLog.d("XgSdk onRestart");
        ChannelManager.getInstance().onRestart(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        XgLog.d("XgSdk onActivityResult");
        ChannelManager.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        XgLog.d("XgSdk onNewIntent");
        ChannelManager.getInstance().onNewIntent(activity, intent);
    }

    @Override
    public void onBackPressed(Activity activity) {

    }

    /**
     * The key and touch hooks do nothing and return false, so the event counts as not consumed and
     * the activity keeps its default handling.
     */
    @Override
    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(Activity activity, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(Activity activity, KeyEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(Activity activity, MotionEvent event) {
        return false;
    }

    /**
     * Overload of invoke that takes a callback instead of a parameter map; it only forwards.
     */
    @Override
    public void invoke(Activity activity, XgCallback callback) {
        ChannelManager.getInstance().invoke(activity, callback);
    }

    @Override
    public void showUserCenter(Activity activity, XgCallback xgCallback) {
        ChannelManager.getInstance().showUserCenter(activity, xgCallback);
    }

    @Override
    public void bindIdCard(Activity activity, XgCallback callback) {
        ChannelManager.getInstance().bindIdCard(activity, callback);
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {
        ChannelManager.getInstance().onSaveInstanceState(activity, outState);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        ChannelManager.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * This hook and onRestoreInstanceState take no activity, so the channel receives them without
     * one.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ChannelManager.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        ChannelManager.getInstance().onRestoreInstanceState(savedInstanceState);
    }

    public void setIdcardkey(String idcardkey) {
        this.idcardkey = idcardkey;
    }

    /**
     * The idcardkey and age getters are private, so those values leave this class only through
     * getRealNameInfo.
     */
    private String getIdcardkey() {
        return idcardkey;
    }

    public void setAge(String age) {
        this.age = age;
    }

    private String getAge() {
        return age;
    }

    /**
     * Builds new JSON on each call. With a null or empty id card key it holds only isRealName
     * false. Otherwise it holds isRealName true plus age, idCardKey and birthDate, e.g.
     * {"isRealName":true,"age":"20",...}. JSONObject.put removes a key given null, so a null age
     * or birth date is left out.
     */
    public String getRealNameInfo() {
        JSONObject data = new JSONObject();
        try {
            if (TextUtils.isEmpty(getIdcardkey())) {
                data.put("isRealName", false);
            } else {
                data.put("isRealName", true);
                data.put("age", getAge());
                data.put("idCardKey", getIdcardkey());
                data.put("birthDate", getBirthDate());
            }
        } catch (Exception e) {
            // A failed put is only logged, and the partly built object is still returned.
            e.printStackTrace();
        }
        XgLog.d("getRealNameInfo = " + data.toString());
        return data.toString();
    }

    public void setRealNameInfo(String realNameInfo) {
        this.realNameInfo = realNameInfo;
    }


}
