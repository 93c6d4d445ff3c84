/* Stand-in for the Jianta SDK. */
package com.jianta.sdk.common.bean;

public class GameRoleInfo {
    public int type;

    public void setType(int type) {
        this.type = type;
    }
}
