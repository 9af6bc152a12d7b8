/*
 * Plain JUnit checks of config classes parsed with Gson and of their factory defaults. Ad unit
 * keys map through both serialized names and raw field names. Absent keys stay null or keep their
 * defaults. Reward log codes map to descriptions, with a fallback for unknown codes.
 */
package com.melsaro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class ConfigTest {
    private final Gson gson = new Gson();

    @Test
    public void adUnitConfigParsesNamedAndFieldKeysAndLeavesAbsentOnesNull() {
        // game_dialog_unit and video_task_reward_unit reach camelCase fields, so those fields
        // carry another JSON name, while wheelUnit matches its field name directly.
        AdUnitConfig config = gson.fromJson(
                "{\"game_dialog_unit\":\"g1\",\"video_task_reward_unit\":\"v1\",\"wheelUnit\":\"w1\"}",
                AdUnitConfig.class);
        assertEquals("g1", config.gameDialogUnit);
        assertEquals("v1", config.videoTaskRewardUnit);
        assertEquals("w1", config.wheelUnit);
        assertNull(config.splashUnit);
        assertNull(config.cartFeedUnit);
    }

    @Test
    public void adUnitDefaultsCopyTheUnitsAssignedBeforeThemAndInvalidLeavesSomeNull() {
        // The defaults copy some units into others, and invite is an empty string rather than
        // null.
        AdUnitConfig defaults = AdUnitConfig.defaultConfig();
        assertEquals(defaults.restoreChestUnit, defaults.taskRestoreChestUnit);
        assertEquals(defaults.checkInInterstitialUnit, defaults.earnCoinCheckInUnit);
        assertEquals("", defaults.inviteUnit);

        AdUnitConfig invalid = AdUnitConfig.invalidConfig();
        assertEquals("invalid", invalid.gameDialogUnit);
        assertEquals("invalid", invalid.withdrawFeedbackRestoreChestUnit);
        assertNull(invalid.luckyCardListFeedUnit);
        assertNull(invalid.buyPopupUnit);
    }

    @Test
    public void rateAndLockScreenConfigsKeepTheirDefaultsForAbsentKeys() {
        // For absent keys Gson leaves whatever value the object had after construction, so these
        // asserts show the classes start from their defaults.
        ExchangeRateConfig rate = gson.fromJson("{\"rate\":5000}", ExchangeRateConfig.class);
        assertEquals(5000, rate.rate);
        assertEquals(ExchangeRateConfig.defaultConfig().stepExchangeRate, rate.stepExchangeRate);

        LockScreenConfig lock = gson.fromJson(
                "{\"lock_screen_ad_start_time\":8,\"lock_screen_enable_defer\":60}", LockScreenConfig.class);
        assertEquals(8, lock.startTime);
        assertEquals(60, lock.deferTime);
        assertEquals(LockScreenConfig.defaultConfig().refreshInterval, lock.refreshInterval);
        // endTime is missing from the JSON and comes out as 24.
        assertEquals(24, lock.endTime);
    }

    @Test
    public void rewardTypesAreDescribedByTheirCodeAndUnknownOnesSaySo() {
        assertEquals("猜成语奖励", RewardLog.describeRewardType(515));
        assertEquals("猜成语翻倍奖励", RewardLog.describeRewardType(516));
        // 205 and -1 have no description, and both get the same fallback.
        assertEquals("未知", RewardLog.describeRewardType(205));
        assertEquals("未知", RewardLog.describeRewardType(-1));
    }
}
