/*
 * Gson model whose data holds only the optional message.
 */
package com.melsaro.sdk;

/**
 * 查询下一关：message 不为空时先提示（如体力不足），为空时直接进游戏
 */
public class IdiomNextResponse {
    public Data data;

    public static class Data {
        public String message;
    }
}
