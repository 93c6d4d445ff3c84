/*
 * Holds one role report's type, an int that defaults to 0.
 */
package com.talleno.sdk.common.bean;

public class RoleData {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
