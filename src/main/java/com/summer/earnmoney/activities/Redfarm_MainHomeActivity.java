package com.summer.earnmoney.activities;

import android.app.Activity;

/**
 * 抽手机（页面不在本源码中）
 */
public class Redfarm_MainHomeActivity extends Activity {
}
