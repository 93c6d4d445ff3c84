/* Stand-in for the Jianta SDK. */
package com.jianta.sdk.log;

import android.util.Log;

public class JtLog {
    public static void d(String msg) {
        Log.d("JtSdk", msg);
    }
}
