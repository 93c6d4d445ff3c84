/* Stand-in for the Jianta SDK. */
package com.jianta.sdk.helper;

public class JtLocalSaveHelper {
    private static final JtLocalSaveHelper instance = new JtLocalSaveHelper();

    public static JtLocalSaveHelper getInstance() {
        return instance;
    }

    public void setScreenOrientation(int screenOrientation) {
    }
}
