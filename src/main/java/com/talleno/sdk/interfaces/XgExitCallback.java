/*
 * Lets a channel's exit step report either that it has no exit UI or that the game should exit.
 */
package com.talleno.sdk.interfaces;

public interface XgExitCallback {
    /**
     * 渠道没有退出界面，由游戏自己弹出退出框
     */
    void onNoUi();

    void onExit();
}
