/*
 * Keeps the current user as JSON and the coin and stamina balances as ints in SpUtils. A pending
 * coin amount and a mission id live in static memory so that screens can pass them along.
 */
package com.melsaro.sdk;

import com.google.gson.Gson;

import java.util.UUID;

/**
 * 当前用户、金币和现金余额，以及看视频可翻倍、在弹窗之间传递的那份奖励。
 */
public class UserManager {

    private static final Gson GSON = new Gson();
    /**
     * Memory only: these reset to 0 and an empty string when the process restarts.
     */
    private static int doubleCoins;
    private static String doubleMissionId = "";

    /** 当前用户；新装的应用先以游客身份开始 */
    public static UserInfo getUser() {
        // Parsed anew on each call, so edits to a returned object last only after saveUser; when
        // no JSON is stored the result is null, and a fresh user with a random UUID is saved.
        UserInfo user = GSON.fromJson(SpUtils.getString("user_info", null), UserInfo.class);
        if (user == null) {
            user = new UserInfo();
            user.userId = UUID.randomUUID().toString();
            saveUser(user);
        }
        return user;
    }

    public static void saveUser(UserInfo user) {
        SpUtils.putString("user_info", GSON.toJson(user));
    }

    public static int getCoins() {
        return SpUtils.getInt("user_coins", 0);
    }

    public static void setCoins(int coins) {
        SpUtils.putInt("user_coins", coins);
    }

    public static String getCash() {
        return getUser().cash;
    }

    /** 存下服务器给的金币和体力余额 */
    public static void saveBalance(int coins, int stamina) {
        setCoins(coins);
        SpUtils.putInt("user_stamina", stamina);
    }

    public static int getDoubleCoins() {
        return doubleCoins;
    }

    public static void setDoubleCoins(int coins) {
        doubleCoins = coins;
    }

    public static String getDoubleMissionId() {
        return doubleMissionId;
    }

    public static void setDoubleMissionId(String missionId) {
        doubleMissionId = missionId;
    }
}
