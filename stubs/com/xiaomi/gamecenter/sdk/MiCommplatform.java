/* Stand-in for the Xiaomi game centre SDK. */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();
    /** Codes a test may set: login 0 signs in, pay -18006 is unpaid, exit 10001 is the player's exit. */
    public static int loginCode = 0;
    public static int payCode = -18006;
    public static int exitCode = 10001;
    public static MiBuyInfo lastBuyInfo;
    private static long lastUid = 1000;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Activity activity) {
    }

    /**
     * Calls back at once with loginCode and an invented uid counting from 1001, unlike the Xiaomi
     * SDK, which first shows its login screen.
     */
    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        MiAccountInfo account = loginCode == 0 ? new MiAccountInfo(++lastUid, UUID.randomUUID().toString()) : null;
        listener.finishLoginProcess(loginCode, account);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        lastBuyInfo = buyInfo;
        listener.finishPayProcess(payCode);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(exitCode);
    }
}
