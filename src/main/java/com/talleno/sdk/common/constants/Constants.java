/*
 * Holds a static flag shared across the SDK; XgSdkTest resets it before every test.
 */
package com.talleno.sdk.common.constants;

public class Constants {
    /**
     * 渠道初始化成功后为true，之后才能登录
     */
    public static boolean isInit = false;
}
