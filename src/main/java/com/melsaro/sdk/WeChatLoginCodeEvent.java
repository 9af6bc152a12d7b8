/*
 * Plain event object, so readers should check code for emptiness before using it.
 */
package com.melsaro.sdk;

/**
 * 微信登录授权的回应：微信给出的 code（未授权时为空）
 */
public class WeChatLoginCodeEvent {
    public String code;
}
