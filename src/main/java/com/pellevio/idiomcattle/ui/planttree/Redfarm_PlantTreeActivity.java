package com.pellevio.idiomcattle.ui.planttree;

import android.app.Activity;

/**
 * 种菜（页面不在本源码中）
 */
public class Redfarm_PlantTreeActivity extends Activity {
}
