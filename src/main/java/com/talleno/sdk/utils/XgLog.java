/*
 * Sends debug messages to logcat under the single shared tag XgSdk.
 */
package com.talleno.sdk.utils;

import android.util.Log;

public class XgLog {
    private static final String TAG = "XgSdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
