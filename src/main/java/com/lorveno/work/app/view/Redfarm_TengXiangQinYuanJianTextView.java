/*
 * A TextView whose constructor sets the typeface returned by Redfarm_FontUtil's singleton, so
 * every view inflated from a layout gets that font.
 */
package com.lorveno.work.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorveno.work.app.utils.Redfarm_FontUtil;

/**
 * 腾祥沁圆简字体的文本控件
 */
public class Redfarm_TengXiangQinYuanJianTextView extends TextView {

    public Redfarm_TengXiangQinYuanJianTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Redfarm_FontUtil.getInstance().getTengXiangTypeface());
    }
}
