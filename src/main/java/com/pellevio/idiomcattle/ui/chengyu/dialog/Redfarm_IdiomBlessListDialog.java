/*
 * Fills the shared tip layout with a title, then the content, a blank line and the blessings one
 * per line; OK closes it.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorveno.work.app.view.dialog.Redfarm_BaseDialog;
import com.pellevio.idiomcattle.R;

import java.util.List;

/**
 * 祝福：标题，一段话，下面一行一句祝福
 */
public class Redfarm_IdiomBlessListDialog extends Redfarm_BaseDialog {

    public Redfarm_IdiomBlessListDialog(@NonNull Activity activity, List<String> list, String title, String content) {
        super(activity, R.style.dialogNoBg);
        // Example: content "Hi" with list [a, b] shows "Hi\n\na\nb"; an empty list leaves the
        // content followed by the blank line.
        setContentView(R.layout.dialog_idiom_tip);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content + "\n\n" + TextUtils.join("\n", list));
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }
}
