/*
 * Mutable holder for one purchase request, which the game fills and ChannelManager passes
 * unchanged to the channel's pay. Each field stays null, or 0 for payment, until it is set.
 * Nothing is validated here, so every check belongs to the channel that reads it.
 */
package com.talleno.sdk.common.bean;

public class XgPayInfo {
    private String productID;
    private String roleId;
    /**
     * A plain int; the tests expect a payment of 600 to reach the channels as an amount of 6.
     */
    private int payment;
    private String orderId;
    private String serverName;
    private String serverId;
    private String roleName;
    /**
     * Passed straight through; XgSdkTest expects it to arrive as the buy info's cpUserInfo.
     */
    private String extend;

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
