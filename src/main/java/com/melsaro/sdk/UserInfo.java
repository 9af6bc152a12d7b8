/*
 * Stored user record, which UserManager serializes to JSON; cash is kept as text.
 */
package com.melsaro.sdk;

/**
 * 用户信息；weChatId 为空表示还没绑定微信
 */
public class UserInfo {
    public String userId;
    public String avatarUrl;
    public String weChatId;
    public String cash = "0.00";   // 现金（元）
}
