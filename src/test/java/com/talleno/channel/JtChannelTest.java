/*
 * Exercises JtChannel directly under Robolectric. Each test sets JtSdk's static fields to choose
 * an outcome and then reads back what JtSdk recorded. One Answers list collects every callback in
 * order, so a single toString comparison checks the whole sequence of answers.
 */
package com.talleno.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.jianta.sdk.JtSdk;
import com.jianta.sdk.common.bean.PayInfo;
import com.talleno.sdk.Answers;
import com.talleno.sdk.XgSdk;
import com.talleno.sdk.common.bean.RoleData;
import com.talleno.sdk.common.bean.UserInfo;
import com.talleno.sdk.common.bean.XgPayInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JtChannelTest {
    private final JtChannel channel = new JtChannel();
    private final Answers answers = new Answers();
    private Activity activity;

    @Before
    public void setUp() {
        // A real Activity created through Robolectric, so channel calls get a usable context.
        activity = Robolectric.buildActivity(Activity.class).create().get();
        // JtSdk's static fields persist across tests in the same JVM, so each one is reset before
        // every test.
        JtSdk.loginFailure = null;
        JtSdk.paid = false;
        JtSdk.lastRoleInfo = null;
        channel.init(activity, answers);
        // Cleared after init so init's own answer does not show up in later assertions.
        answers.clear();
    }

    @Test
    public void loginThroughJtSdk() {
        channel.login(activity, answers);
        // With no loginFailure set, the answer is expected to be a UserInfo with a non-empty
        // token.
        assertFalse(((UserInfo) answers.last()).getToken().isEmpty());
        JtSdk.loginFailure = "no network";
        channel.login(activity, answers);
        // Answers records a failure as "fail:" followed by the message.
        assertEquals("fail:no network", answers.last());
    }

    @Test
    public void payFillsPayInfo() {
        XgPayInfo payInfo = new XgPayInfo();
        payInfo.setProductID("gem");
        payInfo.setRoleId("r1");
        payInfo.setOrderId("o1");
        payInfo.setPayment(600);
        payInfo.setServerName("s");
        payInfo.setServerId("3");
        payInfo.setRoleName("hero");
        payInfo.setExtend("x");
        channel.pay(activity, payInfo, answers);
        JtSdk.paid = true;
        // The first pay runs with paid false and the second with paid true, giving a failure and
        // then an empty-string success.
        channel.pay(activity, payInfo, answers);
        assertEquals("[fail:unpaid, ]", answers.toString());
        PayInfo p = JtSdk.lastPayInfo;
        // Expected mapping from XgPayInfo to JtSdk's PayInfo: productID to goodsId and orderId to
        // gameOrderNo. The payment of 600 is expected as 60 in goodsAmount and 6 in money, and the
        // other fields are copied as they are.
        assertEquals(Arrays.asList("gem", "r1", 60, "o1", 6, "s", "3", "hero", "x"), Arrays.asList(p.goodsId,
                p.roleId, p.goodsAmount, p.gameOrderNo, p.money, p.serverName, p.serverId, p.roleName, p.extend));
    }

    @Test
    public void uploadDataSubmitsRoleOfType0Or1() {
        RoleData data = new RoleData();
        data.setType(2);
        channel.uploadData(activity, data, answers);
        // Type 2 is not submitted at all.
        assertNull(JtSdk.lastRoleInfo);
        data.setType(1);
        channel.uploadData(activity, data, answers);
        assertEquals(1, JtSdk.lastRoleInfo.type);
        // Both calls answer with an empty string, including the type 2 call that submitted
        // nothing.
        assertEquals("[, ]", answers.toString());
    }

    @Test
    public void logoutExitAndLifecycle() {
        // Answers acts as the logout callback here, so the logout answer lands in the same list as
        // the exit answer.
        channel.setLogoutCallback(answers);
        channel.logout(activity);
        channel.exit(activity, answers);
        // The logout answer is an empty string, and exit reports that there is no exit UI.
        assertEquals("[, noUi]", answers.toString());
        // JtSdk.lifecycle is not reset in setUp, so it is cleared here to limit the check to the
        // three calls below.
        JtSdk.lifecycle.clear();
        channel.onResume(activity);
        channel.onPause(activity);
        channel.onDestroy(activity);
        assertEquals("[onResume, onPause, onDestroy]", JtSdk.lifecycle.toString());
    }

    @Test
    public void bindIdCardGivesRealNameInfo() {
        JtSdk.bindInfo = "";
        channel.bindIdCard(activity, answers);
        assertEquals("[]", answers.toString());
        JtSdk.bindInfo = "{\"age\":\"30\",\"idCardKey\":\"k1\",\"birthDate\":\"1996-01-02\"}";
        channel.bindIdCard(activity, answers);
        // The answer is expected to be the bind info string exactly as JtSdk returned it.
        assertEquals(JtSdk.bindInfo, answers.last());
        // The test expects XgSdk's real-name info to carry isRealName true first, followed by the
        // fields from the bind info in their original order.
        assertEquals("{\"isRealName\":true,\"age\":\"30\",\"idCardKey\":\"k1\",\"birthDate\":\"1996-01-02\"}",
                XgSdk.getInstance().getRealNameInfo());
    }
}
