/*
 * Holds the ad placement unit ID for each screen or feature of the app as public String fields,
 * filled either by Gson from JSON or by one of two static factories. Fifteen fields carry
 * @SerializedName snake_case keys; the rest have no annotation, so under Gson's default naming
 * they bind to JSON keys spelled exactly like the field names. defaultConfig returns a fully
 * populated built-in set, while invalidConfig builds a set whose assigned units read "invalid" and
 * whose private placeholder flag is true. Callers read the fields directly; nothing here checks or
 * normalizes the values.
 */
package com.melsaro.sdk;

import com.google.gson.annotations.SerializedName;

public class AdUnitConfig {

    /**
     * Each annotation maps a snake_case JSON key to the camelCase field, so renaming the field is
     * harmless but changing the key string breaks parsing of existing payloads: Gson ignores an
     * unmatched key and the field stays null.
     */
    @SerializedName("splash_unit")
    public String splashUnit;

    @SerializedName("lock_screen_unit")
    public String lockScreenUnit;

    @SerializedName("lock_screen_redpack_unit")
    public String lockScreenRedpackUnit;

    @SerializedName("lucky_card_reward_video_unit")
    public String luckyCardRewardVideoUnit;

    @SerializedName("lucky_card_into_info_video_unit")
    public String luckyCardIntoInfoVideoUnit;

    @SerializedName("lucky_card_list_feed_unit")
    public String luckyCardListFeedUnit;

    @SerializedName("lucky_card_double_reward_video_unit")
    public String luckyCardDoubleRewardVideoUnit;

    @SerializedName("lucky_card_close_unit")
    public String luckyCardCloseUnit;

    @SerializedName("lucky_card_bottom_unit")
    public String luckyCardBottomUnit;

    @SerializedName("check_in_double_reward_video_unit")
    public String checkInDoubleRewardVideoUnit;

    @SerializedName("check_in_alert_feed_unit")
    public String checkInAlertFeedUnit;

    @SerializedName("video_task_reward_unit")
    public String videoTaskRewardUnit;

    @SerializedName("game_dialog_unit")
    public String gameDialogUnit;

    @SerializedName("daily_timed_redpack_double_reward_video_unit")
    public String dailyTimedRedpackDoubleRewardVideoUnit;

    @SerializedName("daily_timed_redpack_alert_feed_unit")
    public String dailyTimedRedpackAlertFeedUnit;


    public String cartFeedUnit;
    public String cartInterstitialUnit;
    public String cartVideoUnit;
    public String sportFeedUnit;
    public String sportInterstitialUnit;
    public String sportBannerUnit;
    public String napFeedUnit;
    public String napInterstitialUnit;
    public String napVideoUnit;
    public String withdrawFeedUnit;
    public String withdrawInterstitialUnit;
    public String withdrawVideoUnit;
    public String pendantUnit;
    public String withdrawUnlockUnit;
    public String prizeNoticeUnit;
    public String inviteUnit;
    public String countdownRedpackUnit;
    public String friendCheckInUnit;
    public String marqueeUnit;

    public String checkInInterstitialUnit;
    public String chestDialogUnit;
    public String restoreChestUnit;
    public String claimRewardUnit;
    public String doubleClaimUnit;
    public String restoreGiftBoxUnit;
    public String giftBoxInterstitialUnit;
    public String giftBoxVideoUnit;

    public String withdrawFeedbackFeedUnit;
    public String withdrawFeedbackVideoUnit;

    public String claimRewardFeedUnit;
    public String restoreChestFeedUnit;
    public String chestEndVideoUnit;
    public String chestOpenedInterstitialUnit;
    public String chestCountdownInterstitialUnit;
    public String checkInFeedbackUnit;
    public String purchasePageInterstitialUnit;
    public String purchasePageFeedUnit;
    public String purchasePageVideoUnit;
    public String exchangeRewardUnit;
    public String exchangeFeedUnit;
    public String taskPageUnit;
    public String taskRestoreChestUnit;
    public String exchangeVideoUnit;
    public String earnCoinCheckInUnit;
    public String rewardPageUnit;
    public String taskFeedUnit;
    public String sharePageInterstitialUnit;
    public String withdrawFeedbackRestoreChestUnit;

    public String wheelUnit;

    public String wheelFiveSpinsEndVideoUnit;
    public String wheelDoubleEndVideoUnit;

    public String buyPopupUnit;

    /**
     * defaultConfig leaves this false and invalidConfig sets it true; Gson also binds private
     * non-transient fields, so a "placeholder" key in the JSON would set it too.
     */
    private boolean placeholder = false;

    /**
     * Builds the built-in fallback set and leaves no public field null. Four fields get empty
     * strings, and several placements reuse one ID, so a single unit serves more than one screen.
     */
    public static AdUnitConfig defaultConfig() {
        AdUnitConfig config = new AdUnitConfig();
        config.splashUnit = "00000000-0000-0000-0000-000000000001";
        config.lockScreenUnit = "00000000-0000-0000-0000-000000000002";
        config.lockScreenRedpackUnit = "00000000-0000-0000-0000-000000000003";
        config.luckyCardListFeedUnit = "00000000-0000-0000-0000-000000000004";
        config.luckyCardRewardVideoUnit = "00000000-0000-0000-0000-000000000005";
        config.luckyCardDoubleRewardVideoUnit = "00000000-0000-0000-0000-000000000006";
        config.luckyCardBottomUnit = "00000000-0000-0000-0000-000000000007";
        config.luckyCardCloseUnit = "00000000-0000-0000-0000-000000000008";
        config.checkInDoubleRewardVideoUnit = "00000000-0000-0000-0000-000000000009";
        config.checkInAlertFeedUnit = "00000000-0000-0000-0000-000000000010";
        config.videoTaskRewardUnit = "00000000-0000-0000-0000-000000000011";

        config.dailyTimedRedpackDoubleRewardVideoUnit = "00000000-0000-0000-0000-000000000012";
        config.dailyTimedRedpackAlertFeedUnit = "00000000-0000-0000-0000-000000000013";


        config.cartFeedUnit = "00000000-0000-0000-0000-000000000014";
        config.cartInterstitialUnit = "00000000-0000-0000-0000-000000000015";
        // Reuses the ID given to luckyCardDoubleRewardVideoUnit above, and
        // luckyCardIntoInfoVideoUnit gets the same ID further down.
        config.cartVideoUnit = "00000000-0000-0000-0000-000000000006";

        config.sportFeedUnit = "00000000-0000-0000-0000-000000000016";
        config.sportInterstitialUnit = "00000000-0000-0000-0000-000000000017";
        // Same ID as luckyCardBottomUnit; claimRewardUnit and claimRewardFeedUnit reuse it as
        // well.
        config.sportBannerUnit = "00000000-0000-0000-0000-000000000007";

        config.napFeedUnit = "00000000-0000-0000-0000-000000000018";
        config.napInterstitialUnit = "00000000-0000-0000-0000-000000000019";
        config.napVideoUnit = "00000000-0000-0000-0000-000000000020";

        config.withdrawFeedUnit = "00000000-0000-0000-0000-000000000021";
        config.withdrawInterstitialUnit = "00000000-0000-0000-0000-000000000022";
        config.withdrawVideoUnit = "00000000-0000-0000-0000-000000000023";

        config.pendantUnit = "00000000-0000-0000-0000-000000000024";

        config.withdrawUnlockUnit = "00000000-0000-0000-0000-000000000025";

        config.prizeNoticeUnit = "00000000-0000-0000-0000-000000000026";

        // These four units are set to empty strings rather than an ID, while invalidConfig gives
        // the same four the value "invalid".
        config.inviteUnit = "";

        config.countdownRedpackUnit = "";

        config.friendCheckInUnit = "";

        config.marqueeUnit = "";

        config.gameDialogUnit = "00000000-0000-0000-0000-000000000027";

        config.checkInInterstitialUnit = "00000000-0000-0000-0000-000000000028";

        config.chestDialogUnit = "00000000-0000-0000-0000-000000000029";
        config.restoreChestUnit = "00000000-0000-0000-0000-000000000030";

        config.claimRewardUnit = "00000000-0000-0000-0000-000000000007";

        config.checkInFeedbackUnit = "00000000-0000-0000-0000-000000000031";

        config.doubleClaimUnit = "00000000-0000-0000-0000-000000000032";

        config.restoreGiftBoxUnit = "00000000-0000-0000-0000-000000000033";

        config.giftBoxInterstitialUnit = "00000000-0000-0000-0000-000000000034";

        config.giftBoxVideoUnit = "00000000-0000-0000-0000-000000000035";

        // Repeats the restoreChestUnit literal instead of reading that field, so changing one does
        // not change the other; restoreChestFeedUnit repeats the same literal.
        config.withdrawFeedbackRestoreChestUnit = "00000000-0000-0000-0000-000000000030";

        config.withdrawFeedbackFeedUnit = "00000000-0000-0000-0000-000000000036";
        config.withdrawFeedbackVideoUnit = "00000000-0000-0000-0000-000000000037";

        config.rewardPageUnit = "00000000-0000-0000-0000-000000000038";

        config.luckyCardIntoInfoVideoUnit = "00000000-0000-0000-0000-000000000006";

        config.claimRewardFeedUnit = "00000000-0000-0000-0000-000000000007";

        config.restoreChestFeedUnit = "00000000-0000-0000-0000-000000000030";

        config.chestEndVideoUnit = "00000000-0000-0000-0000-000000000039";
        config.chestOpenedInterstitialUnit = "00000000-0000-0000-0000-000000000040";
        config.chestCountdownInterstitialUnit = "00000000-0000-0000-0000-000000000041";
        config.purchasePageInterstitialUnit = "00000000-0000-0000-0000-000000000042";
        config.purchasePageFeedUnit = "00000000-0000-0000-0000-000000000043";
        config.purchasePageVideoUnit = "00000000-0000-0000-0000-000000000044";

        config.exchangeRewardUnit = "00000000-0000-0000-0000-000000000045";

        config.exchangeFeedUnit = "00000000-0000-0000-0000-000000000046";

        config.exchangeVideoUnit = "00000000-0000-0000-0000-000000000047";

        config.taskPageUnit = "00000000-0000-0000-0000-000000000048";

        // Copies whatever restoreChestUnit holds at this point, so this line must stay after that
        // assignment; if it were moved earlier it would copy null. Later changes to
        // restoreChestUnit are not carried over.
        config.taskRestoreChestUnit = config.restoreChestUnit;

        config.taskFeedUnit = "00000000-0000-0000-0000-000000000049";

        // Same rule as above: it takes checkInInterstitialUnit's current value, so that assignment
        // has to come first.
        config.earnCoinCheckInUnit = config.checkInInterstitialUnit;

        config.sharePageInterstitialUnit = "00000000-0000-0000-0000-000000000050";

        config.wheelUnit = "00000000-0000-0000-0000-000000000051";

        config.wheelFiveSpinsEndVideoUnit = "00000000-0000-0000-0000-000000000052";
        config.wheelDoubleEndVideoUnit = "00000000-0000-0000-0000-000000000053";

        // Shares its ID with wheelFiveSpinsEndVideoUnit, assigned two lines up.
        config.buyPopupUnit = "00000000-0000-0000-0000-000000000052";


        return config;
    }

    /**
     * Builds a marked set: the boolean constructor sets placeholder to true, and most unit fields
     * get the literal "invalid".
     */
    public static AdUnitConfig invalidConfig() {
        AdUnitConfig config = new AdUnitConfig(true);
        config.splashUnit = "invalid";
        config.lockScreenUnit = "invalid";
        config.lockScreenRedpackUnit = "invalid";
        config.luckyCardRewardVideoUnit = "invalid";
        config.luckyCardDoubleRewardVideoUnit = "invalid";
        config.luckyCardBottomUnit = "invalid";
        config.luckyCardCloseUnit = "invalid";
        config.checkInDoubleRewardVideoUnit = "invalid";
        config.checkInAlertFeedUnit = "invalid";
        config.videoTaskRewardUnit = "invalid";
        config.cartFeedUnit = "invalid";
        config.cartInterstitialUnit = "invalid";
        config.cartVideoUnit = "invalid";
        config.sportFeedUnit = "invalid";
        config.sportInterstitialUnit = "invalid";
        config.sportBannerUnit = "invalid";
        config.napFeedUnit = "invalid";
        config.napInterstitialUnit = "invalid";
        config.napVideoUnit = "invalid";
        config.withdrawFeedUnit = "invalid";
        config.withdrawInterstitialUnit = "invalid";
        config.withdrawVideoUnit = "invalid";
        config.pendantUnit = "invalid";
        config.withdrawUnlockUnit = "invalid";
        config.prizeNoticeUnit = "invalid";
        config.inviteUnit = "invalid";
        config.countdownRedpackUnit = "invalid";
        config.friendCheckInUnit = "invalid";
        config.gameDialogUnit = "invalid";
        config.marqueeUnit = "invalid";


        config.checkInInterstitialUnit = "invalid";
        config.chestDialogUnit = "invalid";
        config.restoreChestUnit = "invalid";
        config.doubleClaimUnit = "invalid";
        config.claimRewardUnit = "invalid";
        config.restoreGiftBoxUnit = "invalid";
        config.giftBoxInterstitialUnit = "invalid";
        config.giftBoxVideoUnit = "invalid";
        config.withdrawFeedbackRestoreChestUnit = "invalid";


        // Fields not assigned above stay null in this set, for example luckyCardListFeedUnit, the
        // daily timed redpack units and the wheel units. Callers of invalidConfig therefore see
        // null rather than "invalid" for those fields.
        return config;
    }

    /**
     * Gson and defaultConfig both create instances through this constructor, and placeholder keeps
     * its false initializer.
     */
    public AdUnitConfig() {

    }

    /**
     * Used by invalidConfig to mark its instance; the field initializer runs first and is then
     * overwritten with the argument.
     */
    public AdUnitConfig(boolean placeholder) {
        this.placeholder = placeholder;
    }
}
