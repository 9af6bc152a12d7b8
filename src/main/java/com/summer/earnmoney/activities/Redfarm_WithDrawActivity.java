package com.summer.earnmoney.activities;

import android.app.Activity;

/**
 * 提现（页面不在这一部分）
 */
public class Redfarm_WithDrawActivity extends Activity {
}
