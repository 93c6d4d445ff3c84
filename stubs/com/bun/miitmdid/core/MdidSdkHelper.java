/* Stand-in for the OAID device-id service. */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    /** The OAID a test may set; null: this device does not support it. */
    public static String oaid;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        final String supplied = oaid;
        listener.onSupport(new IdSupplier() {
            @Override
            public boolean isSupported() {
                return supplied != null;
            }

            @Override
            public String getOAID() {
                return supplied;
            }
        });
        return 0;
    }
}
