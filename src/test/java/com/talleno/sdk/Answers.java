/*
 * Records each callback as one list entry: a success value, with null stored as "ok", "fail:"
 * followed by the message, "noUi" or "exit". Tests can then compare the whole sequence through the
 * list's toString.
 */
package com.talleno.sdk;

import com.talleno.sdk.interfaces.XgCallback;
import com.talleno.sdk.interfaces.XgExitCallback;

import java.util.ArrayList;

/** Notes each answer the SDK gives a game. */
public class Answers extends ArrayList<Object> implements XgCallback, XgExitCallback {
    public void onSuccess(Object o) {
        add(o == null ? "ok" : o);
    }

    public void onFailure(String msg) {
        add("fail:" + msg);
    }

    public void onNoUi() {
        add("noUi");
    }

    public void onExit() {
        add("exit");
    }

    public Object last() {
        // Returns null when nothing has been recorded yet.
        return isEmpty() ? null : get(size() - 1);
    }
}
