/*
 * An immutable event that names the changed balance and carries no amount.
 */
package com.melsaro.sdk;

/**
 * 余额变了：key 为 "gold"（金币）或 "red_packet"（现金）
 */
public class BalanceEvent {
    private final String key;

    public BalanceEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
