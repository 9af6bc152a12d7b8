package com.pellevio.idiomcattle.ui.home;

import android.app.Activity;

/**
 * 领金币打卡（页面不在本源码中）
 */
public class Redfarm_ClockActivity extends Activity {
}
