/*
 * Response shape whose nested data.canWithdraw flag says whether a withdrawal may proceed.
 */
package com.melsaro.sdk;

public class WithdrawCheckResponse {
    public Data data;

    public static class Data {
        public boolean canWithdraw;
    }
}
