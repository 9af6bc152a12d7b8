/*
 * Reuses the tip layout to explain stamina: type 1 shows how it is spent, any other type how it is
 * gained; OK closes it.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorveno.work.app.view.dialog.Redfarm_BaseDialog;
import com.pellevio.idiomcattle.R;

/**
 * 体力说明。type 1：体力怎么用；type 2：体力怎么领。
 */
public class Redfarm_IdiomStaminaExplainDialog extends Redfarm_BaseDialog {

    /**
     * Any type other than 1 gets the gaining text, so type 2 is never checked as such.
     */
    public Redfarm_IdiomStaminaExplainDialog(@NonNull Activity activity, int type) {
        super(activity, R.style.dialogNoBg);
        setContentView(R.layout.dialog_idiom_tip);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 1 ? "体力说明" : "领体力");
        ((TextView) findViewById(R.id.tv_content)).setText(type == 1
                ? "每闯一关消耗1点体力，体力最多10点，用完后领了体力才能继续闯关"
                : "体力少于8点时，每10分钟可免费领3点体力，每天最多领10次");
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }
}
