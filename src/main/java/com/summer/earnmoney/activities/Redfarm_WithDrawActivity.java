package com.summer.earnmoney.activities;

import android.app.Activity;

/**
 * 提现（页面不在本源码中）
 */
public class Redfarm_WithDrawActivity extends Activity {
}
