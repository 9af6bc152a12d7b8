/*
 * Adds claimed coins to the locally stored balance by reading it, summing and writing it back
 * through UserManager.
 */
package com.melsaro.sdk;

/**
 * 本地的用户数据
 */
public class UserDataManager {

    private static final UserDataManager INSTANCE = new UserDataManager();

    public static UserDataManager getInstance() {
        return INSTANCE;
    }

    /** 把领到的金币记到本地余额上 */
    public void addCoins(int coins) {
        UserManager.setCoins(UserManager.getCoins() + coins);
    }
}
