package com.pellevio.idiomcattle.ui.chengyu;

import android.app.Activity;

/**
 * 祝福（页面不在本源码中）
 */
public class BlessingActivity extends Activity {
}
