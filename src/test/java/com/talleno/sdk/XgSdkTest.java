/*
 * Robolectric tests of the XgSdk singleton. They check the callbacks recorded in an Answers list,
 * the toast text, and the keys written to the SDK's SharedPreferences file.
 */
package com.talleno.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.jt.domain.JtDomain;
import com.talleno.sdk.common.base.SdkInfo;
import com.talleno.sdk.common.bean.RoleData;
import com.talleno.sdk.common.bean.XgLoginInfo;
import com.talleno.sdk.common.bean.XgPayInfo;
import com.talleno.sdk.common.constants.Constants;
import com.talleno.sdk.common.constants.XgLocalSaveHelper;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class XgSdkTest {
    private final XgSdk sdk = XgSdk.getInstance();
    private final Answers answers = new Answers();
    private Activity activity;

    @Before
    public void setUp() {
        // A fresh Activity for each test, while XgSdk stays the same shared instance.
        activity = Robolectric.buildActivity(Activity.class).create().get();
        // These static fields outlive each test, so all of them are reset here. The codes chosen
        // here pick a successful login, an unpaid purchase and an exit code of 10001 unless a test
        // changes them.
        MdidSdkHelper.oaid = null;
        JtDomain.domains.clear();
        MiCommplatform.loginCode = 0;
        MiCommplatform.payCode = -18006;
        MiCommplatform.exitCode = 10001;
        // Resetting the flag means each test starts uninitialized, even though XgSdk is a
        // singleton.
        Constants.isInit = false;
    }

    private SharedPreferences spf() {
        // Opens the same file name that XgLocalSaveHelper writes to; mode 0 is
        // Context.MODE_PRIVATE.
        return SdkInfo.getContext().getSharedPreferences(XgLocalSaveHelper.SPF_NAME, 0);
    }

    @Test
    public void initSavesOaidAppAndDomain() {
        MdidSdkHelper.oaid = "abc";
        JtDomain.domains.put(1, "api.test");
        // init answers with null, which Answers records as "ok".
        sdk.init(activity, "1024", "key", answers);
        assertEquals("[ok]", answers.toString());
        assertTrue(Constants.isInit);
        assertEquals("abc", spf().getString("oaid", null));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", spf().getString("device_config", null));
        assertEquals("https://api.test", spf().getString("domain_url", null));
        // The string id "1024" is expected to be stored as the Long 1024.
        assertEquals(1024L, (long) SdkInfo.getAppId());
        assertEquals("key", SdkInfo.getAppKey());
    }

    @Test
    public void initWithoutOaidOrDomain() {
        sdk.init(activity, "7", "k", answers);
        assertEquals("[ok]", answers.toString());
        // Without an oaid, neither oaid nor device_config is written.
        assertFalse(spf().contains("oaid") || spf().contains("device_config"));
        // Without a domain, domain_url is still written, as an empty string.
        assertEquals("", spf().getString("domain_url", null));
        assertEquals(7L, (long) SdkInfo.getAppId());
    }

    @Test
    public void loginBeforeInitOnlyToasts() {
        sdk.login(activity, answers);
        // Before init, login only shows the init-failure toast and answers nothing.
        assertEquals("初始化失败!", ShadowToast.getTextOfLatestToast());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void loginGivesChannelUserOrCodeMessage() {
        // init runs first so that login is allowed.
        sdk.init(activity, "1", "k", answers);
        sdk.login(activity, answers);
        XgLoginInfo info = (XgLoginInfo) answers.last();
        // A successful login gives a positive numeric user id and a non-empty token.
        assertTrue(Long.parseLong(info.getUserId()) > 0 && !info.getToken().isEmpty());
        answers.clear();
        // Each code is expected to map to its own message: -102 to fail, -12 to cancel, -18006 to
        // in progress, and -1 to the catch-all fail!!.
        for (int code : new int[]{-102, -12, -18006, -1}) {
            MiCommplatform.loginCode = code;
            sdk.login(activity, answers);
        }
        assertEquals("[fail:channel login fail!, fail:channel login cancel, fail:channel login ing!,"
                + " fail:channel login fail!!]", answers.toString());
    }

    @Test
    public void payHandsOrderOnAndAnswersPaidOrNot() {
        XgPayInfo payInfo = new XgPayInfo();
        payInfo.setOrderId("o9");
        payInfo.setExtend("ext");
        payInfo.setPayment(600);
        // No init is needed for pay. Code -18006 and code -1 both answer with the purchase-failed
        // message, and code 0 answers with null, which is recorded as "ok".
        sdk.pay(activity, payInfo, answers);
        MiCommplatform.payCode = 0;
        sdk.pay(activity, payInfo, answers);
        MiCommplatform.payCode = -1;
        sdk.pay(activity, payInfo, answers);
        assertEquals("[fail:购买失败, ok, fail:购买失败]", answers.toString());
        // The buy info from the last call carries the order id, the extend value and the payment
        // of 600 as an amount of 6.
        assertEquals(Arrays.asList("o9", "ext", 6), Arrays.asList(MiCommplatform.lastBuyInfo.cpOrderId,
                MiCommplatform.lastBuyInfo.cpUserInfo, MiCommplatform.lastBuyInfo.amount));
    }

    @Test
    public void uploadDataLogoutAndExit() {
        // A default RoleData has type 0.
        sdk.uploadData(activity, new RoleData(), answers);
        sdk.setLogoutCallback(answers);
        sdk.logout(activity);
        sdk.exit(activity, answers);
        MiCommplatform.exitCode = 10002;
        sdk.exit(activity, answers);
        // Across the four calls, the list is expected to hold two empty-string answers and then
        // "exit".
        assertEquals("[, , exit]", answers.toString());
    }

    @Test(expected = RuntimeException.class)
    public void deprecatedInitThrows() {
        // The overload that takes no app id and key is expected to throw a RuntimeException.
        sdk.init(activity, answers);
    }
}
