/*
 * Each SDK call sits inside the Runnable of the previous call's Step. The chain therefore runs
 * init, login, uploadData with a type 1 role, pay and then logout. The logout callback starts
 * exit, and only onExit finishes the activity. The lifecycle overrides call super first and then
 * forward to the XgSdk singleton.
 */
package com.talleno.demo;

import android.app.Activity;
import android.os.Bundle;

import com.talleno.sdk.XgSdk;
import com.talleno.sdk.common.bean.RoleData;
import com.talleno.sdk.common.bean.XgLoginInfo;
import com.talleno.sdk.common.bean.XgPayInfo;
import com.talleno.sdk.interfaces.XgCallback;
import com.talleno.sdk.interfaces.XgExitCallback;

/**
 * The example game: the activity that the manifest's GAME_ACTIVITY names. It starts the SDK, each call
 * on the answer of the one before, and prints every answer.
 */
public class GameActivity extends Activity {
    /**
     * The same singleton that XgSdkTest drives.
     */
    private final XgSdk sdk = XgSdk.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwarded before init, so the SDK sees onCreate before any other call.
        sdk.onCreate(this, savedInstanceState);
        final Activity game = this;
        // The app id is passed as a string; XgSdkTest expects init to store "1024" as the Long
        // 1024.
        sdk.init(game, "1024", "demo-key", new Step("init", () -> sdk.login(game, new Step("login", () -> {
            RoleData role = new RoleData();
            role.setType(1);
            sdk.uploadData(game, role, new Step("uploadData", () -> {
                XgPayInfo payInfo = new XgPayInfo();
                payInfo.setOrderId("demo-order-1");
                payInfo.setProductID("gems");
                payInfo.setPayment(600);
                sdk.pay(game, payInfo, new Step("pay", () -> {
                    // Registered before logout is called, so the answer to logout reaches this
                    // Step, which then starts exit.
                    sdk.setLogoutCallback(new Step("logout", () -> sdk.exit(game, new Step("exit", game::finish))));
                    sdk.logout(game);
                }));
            }));
        }))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.onDestroy(this);
    }

    /** Prints an answer, then takes the next step. */
    private static class Step implements XgCallback, XgExitCallback {
        /**
         * Label printed before each answer.
         */
        private final String name;
        /**
         * Run after an answer in every callback except onNoUi.
         */
        private final Runnable next;

        Step(String name, Runnable next) {
            this.name = name;
            this.next = next;
        }

        @Override
        public void onSuccess(Object o) {
            // XgLoginInfo gets no custom text form here, so it is printed as its user id and
            // token; a null value prints as nothing.
            if (o instanceof XgLoginInfo) {
                o = "userId=" + ((XgLoginInfo) o).getUserId() + " token=" + ((XgLoginInfo) o).getToken();
            }
            System.out.println(name + ": onSuccess " + (o == null ? "" : o));
            next.run();
        }

        @Override
        public void onFailure(String msg) {
            System.out.println(name + ": onFailure " + msg);
            // Failures also run the next step, so one failing call does not stop the chain.
            next.run();
        }

        @Override
        public void onNoUi() {
            // next is not run, so after onNoUi this chain ends without finishing the activity.
            System.out.println(name + ": onNoUi, the game shows its own dialog");
        }

        @Override
        public void onExit() {
            System.out.println(name + ": onExit");
            next.run();
        }
    }
}
