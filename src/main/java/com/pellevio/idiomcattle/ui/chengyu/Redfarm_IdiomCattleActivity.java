package com.pellevio.idiomcattle.ui.chengyu;

import android.app.Activity;

/**
 * 种菜提现、体验果实（页面不在这一部分）
 */
public class Redfarm_IdiomCattleActivity extends Activity {
}
