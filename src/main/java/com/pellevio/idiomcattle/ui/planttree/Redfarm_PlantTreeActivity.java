package com.pellevio.idiomcattle.ui.planttree;

import android.app.Activity;

/**
 * 种菜（页面不在这一部分）
 */
public class Redfarm_PlantTreeActivity extends Activity {
}
