package com.summer.earnmoney.activities;

import android.app.Activity;

/**
 * 刮刮卡（页面不在本源码中）
 */
public class Redfarm_MainProfitActivity extends Activity {
}
