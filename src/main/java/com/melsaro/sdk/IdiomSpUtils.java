/*
 * Wraps SpUtils with fixed keys, all prefixed "idiom_". Each getter returns its default (0, 0L,
 * false or null) when nothing is stored. Per-task and per-app entries append the task id or
 * package name to the key, so each gets its own slot. Drainage apps are stored as Gson JSON.
 */
package com.melsaro.sdk;

import com.google.gson.Gson;

/**
 * 成语页在本地存的状态
 */
public class IdiomSpUtils {

    public static int getIdiomLevel() {
        return SpUtils.getInt("idiom_level", 0);
    }

    public static void setIdiomLevel(int level) {
        SpUtils.putInt("idiom_level", level);
    }

    public static int getCoins() {
        return SpUtils.getInt("idiom_coins", 0);
    }

    public static void setCoins(int coins) {
        SpUtils.putInt("idiom_coins", coins);
    }

    public static void setNickname(String nickname) {
        SpUtils.putString("idiom_nickname", nickname);
    }

    public static void saveTaskState(String taskState) {
        SpUtils.putString("idiom_task_state", taskState);
    }

    public static void saveUserState(String userState) {
        SpUtils.putString("idiom_user_state", userState);
    }

    /** 当前工资 */
    public static int getSalary() {
        return SpUtils.getInt("idiom_salary", 0);
    }

    public static void setSalary(int salary) {
        SpUtils.putInt("idiom_salary", salary);
    }

    /** 体力倒计时剩下的毫秒数，APP 重启后接着计时 */
    public static long getStaminaCountDownTime() {
        // Example: saving 45000 before the app exits lets the next start continue with 45 seconds
        // left; the result is 0 when nothing was saved.
        return SpUtils.getLong("idiom_stamina_count_down", 0L);
    }

    public static void setStaminaCountDownTime(long millis) {
        SpUtils.putLong("idiom_stamina_count_down", millis);
    }

    /** 回到首页时要弹出宝箱 */
    public static boolean isMoneyBoxPending() {
        return SpUtils.getBoolean("idiom_money_box_pending", false);
    }

    public static void setMoneyBoxPending(boolean pending) {
        SpUtils.putBoolean("idiom_money_box_pending", pending);
    }

    public static void setCanWithdraw(boolean canWithdraw) {
        SpUtils.putBoolean("idiom_can_withdraw", canWithdraw);
    }

    public static boolean isWithdrawTipShown() {
        return SpUtils.getBoolean("idiom_withdraw_tip_shown", false);
    }

    public static void setWithdrawTipShown(boolean shown) {
        SpUtils.putBoolean("idiom_withdraw_tip_shown", shown);
    }

    public static void setWithdrawTipVisible(boolean visible) {
        SpUtils.putBoolean("idiom_withdraw_tip_visible", visible);
    }

    public static void setTaskAdDownloaded(String taskId, boolean downloaded) {
        // Example: taskId "t1" maps to key idiom_task_ad_downloaded_t1, and a null taskId maps to
        // the key ending in "null".
        SpUtils.putBoolean("idiom_task_ad_downloaded_" + taskId, downloaded);
    }

    public static boolean isTaskAdDownloaded(String taskId) {
        return SpUtils.getBoolean("idiom_task_ad_downloaded_" + taskId, false);
    }

    /** 正在下载的引流应用，按包名存 */
    public static void saveDrainageApp(String packageName, DrainageAppInfo info) {
        // The whole DrainageAppInfo is serialised, so a later save for the same package replaces
        // the earlier one.
        SpUtils.putString("idiom_drainage_app_" + packageName, new Gson().toJson(info));
    }

    public static DrainageAppInfo getDrainageApp(String packageName) {
        // With nothing saved, the stored default is null and Gson returns null for null input, so
        // the result may be null.
        return new Gson().fromJson(SpUtils.getString("idiom_drainage_app_" + packageName, null), DrainageAppInfo.class);
    }
}
