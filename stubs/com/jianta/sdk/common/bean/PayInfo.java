/* Stand-in for the Jianta SDK. */
package com.jianta.sdk.common.bean;

public class PayInfo {
    public String goodsId, roleId, gameOrderNo, serverName, serverId, roleName, extend;
    public int goodsAmount, money;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setGameOrderNo(String gameOrderNo) {
        this.gameOrderNo = gameOrderNo;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
