package com.melsaro.sdk;

/**
 * 服务器应答的共同部分：code 为 0 表示成功，否则 message 说明原因。
 */
public class BaseResponse {
    public int code;
    public String message;
}
