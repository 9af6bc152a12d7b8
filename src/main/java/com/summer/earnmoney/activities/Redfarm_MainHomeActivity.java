package com.summer.earnmoney.activities;

import android.app.Activity;

/**
 * 抽手机（页面不在这一部分）
 */
public class Redfarm_MainHomeActivity extends Activity {
}
