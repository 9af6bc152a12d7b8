/*
 * Draws the text twice to outline it: first the laid-out text as a thick stroke in a fixed color,
 * then the normal fill on top through super.onDraw.
 */
package com.lorveno.work.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * 带描边的腾祥沁圆简字体文本控件：先画描边，再画文字
 */
public class Redfarm_TengXiangQinYuanJianStrokeTextView extends Redfarm_TengXiangQinYuanJianTextView {

    private static final int STROKE_COLOR = Color.parseColor("#8B4513");
    private final float strokeWidth;

    public Redfarm_TengXiangQinYuanJianStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp converted to pixels, for example 9 px on a screen with density 3.
        strokeWidth = 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            TextPaint paint = getPaint();
            int textColor = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(STROKE_COLOR);
            canvas.save();
            // Layout coordinates start at the content box, so the canvas is shifted by the padding
            // to line the outline up with the text.
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            // The paint is the TextView's own, so its style and color must be restored here, or
            // super.onDraw would draw outlines only.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
        }
        super.onDraw(canvas);
    }
}
