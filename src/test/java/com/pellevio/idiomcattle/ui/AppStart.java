/*
 * Opens the home screen through HomeScreen and prints in one block what its binding shows: server
 * URL, top bar, salary, counters and the floating coins, with no assertions.
 */
package com.pellevio.idiomcattle.ui;

import android.view.View;
import android.widget.TextView;

import com.pellevio.idiomcattle.databinding.ChengyuMainMiddleLayoutBinding;
import com.pellevio.idiomcattle.databinding.FragmentChengyuMainBinding;
import com.pellevio.idiomcattle.ui.chengyu.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 启动应用（README 的启动命令，不在 mvn test 里跑）：本机起游戏服务器替身，
 * 在 Robolectric 下打开 Redfarm_MainActivity，打印首页显示的内容
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        HomeScreen home = new HomeScreen();
        FragmentChengyuMainBinding binding = home.binding;
        ChengyuMainMiddleLayoutBinding coins = binding.floatCoinLayout;
        StringBuilder floatCoins = new StringBuilder();
        View[] coinViews = {coins.rlCoin1, coins.rlCoin2, coins.rlCoin3, coins.rlCoin4};
        TextView[] coinTexts = {coins.tvCoin1, coins.tvCoin2, coins.tvCoin3, coins.tvCoin4};
        // A coin slot is printed only when its container is visible. Texts are joined by single
        // spaces and the trailing space is trimmed at the end.
        for (int i = 0; i < 4; i++) {
            if (coinViews[i].getVisibility() == View.VISIBLE) {
                floatCoins.append(coinTexts[i].getText()).append(' ');
            }
        }
        System.out.println("游戏服务器: " + home.server.getUrl()
                + "\n昵称: " + binding.topBar.tvNickname.getText()
                + "\n金币: " + binding.topBar.tvCoin.getText()
                + "\n体力: " + binding.topBar.tvStamina.getText() + " (" + binding.topBar.tvStaminaState.getText() + ")"
                + "\n工资: " + binding.tvSalary.getText() + " / " + binding.tvMaxSalary.getText()
                + "\n天天领红包: " + binding.tvRedPackageCount.getText()
                + "\n摇一摇: " + binding.tvShakeCount.getText()
                + "\n浮动金币: " + floatCoins.toString().trim());
        // Everything is read from the binding before close shuts the home screen down.
        home.close();
    }
}
