/*
 * Gson-bound exchange settings. The field initializers and defaultConfig both give rate 10000 and
 * stepExchangeRate 20, so any key missing from the JSON keeps those values.
 */
package com.melsaro.sdk;

import com.google.gson.annotations.SerializedName;

public class ExchangeRateConfig {

    @SerializedName(value = "rate")
    public int rate = 10000;

    @SerializedName(value = "step_exchange_rate")
    public int stepExchangeRate = 20;

    public static ExchangeRateConfig defaultConfig() {
        ExchangeRateConfig config = new ExchangeRateConfig();
        config.rate = 10000;
        config.stepExchangeRate = 20;
        return config;
    }
}
