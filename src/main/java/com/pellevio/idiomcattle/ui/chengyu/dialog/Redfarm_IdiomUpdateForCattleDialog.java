/*
 * Shows a tip that a trial fruit has ripened, with the given amount put in front of the 元 text,
 * using the same tip layout as the withdrawal tip; OK only dismisses it.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorveno.work.app.view.dialog.Redfarm_BaseDialog;
import com.pellevio.idiomcattle.R;

/**
 * 体验果实领到了：显示它值多少钱（元）
 */
public class Redfarm_IdiomUpdateForCattleDialog extends Redfarm_BaseDialog {

    public Redfarm_IdiomUpdateForCattleDialog(@NonNull Activity activity, String amount) {
        super(activity, R.style.dialogNoBg);
        setContentView(R.layout.dialog_idiom_tip);
        ((TextView) findViewById(R.id.tv_title)).setText("体验果实成熟啦");
        ((TextView) findViewById(R.id.tv_content)).setText(amount + "元已存入种菜，可去种菜提现");
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }
}
