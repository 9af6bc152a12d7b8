package com.pellevio.idiomcattle.ui.chengyu;

import android.app.Activity;

/**
 * 种菜提现、体验果实（页面不在本源码中）
 */
public class Redfarm_IdiomCattleActivity extends Activity {
}
