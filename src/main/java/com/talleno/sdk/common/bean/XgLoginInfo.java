package com.talleno.sdk.common.bean;

/**
 * 登录成功后给游戏的信息：渠道的userId和token
 */
public class XgLoginInfo extends UserInfo {
}
