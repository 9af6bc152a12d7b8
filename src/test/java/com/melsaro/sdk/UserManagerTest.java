package com.melsaro.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void keepsCoinsCashAndThePendingDoubledReward() {
        UserManager.setCoins(120);
        UserDataManager.getInstance().addCoins(30);
        assertEquals(150, UserManager.getCoins());
        UserManager.saveBalance(500, 3);
        assertEquals(500, UserManager.getCoins());

        UserInfo user = UserManager.getUser();
        assertEquals("0.00", UserManager.getCash());
        user.cash = "1.25";
        UserManager.saveUser(user);
        assertEquals("1.25", UserManager.getCash());
        assertEquals(user.userId, UserManager.getUser().userId);

        UserManager.setDoubleCoins(90);
        UserManager.setDoubleMissionId("level_coin_triple");
        assertEquals(90, UserManager.getDoubleCoins());
        assertEquals("level_coin_triple", UserManager.getDoubleMissionId());
    }
}
