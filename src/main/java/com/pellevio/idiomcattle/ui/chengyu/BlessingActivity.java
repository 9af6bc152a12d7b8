package com.pellevio.idiomcattle.ui.chengyu;

import android.app.Activity;

/**
 * 祝福（页面不在这一部分）
 */
public class BlessingActivity extends Activity {
}
