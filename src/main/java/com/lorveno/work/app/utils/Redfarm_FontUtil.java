/*
 * Hands out shared Typeface objects loaded from font files in the app's assets, each created on
 * its first request and reused afterwards. The typefaces come from the application context held by
 * AppContextHolder. applyFont sets one of two of them on a batch of TextViews. The third typeface
 * has its own getter and no FontType value in applyFont.
 */
package com.lorveno.work.app.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.melsaro.sdk.AppContextHolder;

/**
 * 字体处理
 */

public class Redfarm_FontUtil {

    /**
     * Each field stays null until its getter first runs, so a font file is read only if something
     * asks for it.
     */
    private Typeface pingFangBoldTypeface;
    private Typeface pingFangSimpleTypeface;
    private Typeface tengXiangTypeface;


    private Redfarm_FontUtil() {
    }

    public static Redfarm_FontUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE when this holder class is first used, which getInstance triggers,
     * so creation is lazy and happens once without explicit locking.
     */
    static class InstanceHolder {
        private static Redfarm_FontUtil INSTANCE = new Redfarm_FontUtil();
    }

    /**
     * 获取平方黑体字体
     *
     * @return
     */
    public Typeface getPingFangBoldTypeface() {
        // The null check is not synchronized, so two threads calling at once may each load the
        // file, and the later result replaces the earlier one.
        if (null == pingFangBoldTypeface) {
            pingFangBoldTypeface = Typeface.createFromAsset(AppContextHolder.getInstance().getContext().getAssets(), "PingFangBold1.TTF");
        }
        return pingFangBoldTypeface;
    }

    /**
     * 获取平方简易字体
     *
     * @return
     */
    public Typeface getPingFangSimpleTypeface() {
        if (null == pingFangSimpleTypeface) {
            pingFangSimpleTypeface = Typeface.createFromAsset(AppContextHolder.getInstance().getContext().getAssets(), "PingFangSimple1.TTF");
        }

        return pingFangSimpleTypeface;
    }

    /**
     * 获取腾祥体字体
     *
     * @return
     */
    public Typeface getTengXiangTypeface() {
        if (null == tengXiangTypeface) {
            tengXiangTypeface = Typeface.createFromAsset(AppContextHolder.getInstance().getContext().getAssets(), "TengXiangQinYuanJian-w5-1.ttf");
        }
        return tengXiangTypeface;
    }


    /**
     * 设置字体
     *
     * @param fontType 字体
     * @param views    文本控件
     */

    public void applyFont(FontType fontType, TextView... views) {
        // A null varargs array returns early; an empty array just runs the loops zero times.
        if (views == null) {
            return;
        }
        // Switching on a null fontType would throw NullPointerException. The default branch leaves
        // the views unchanged for any FontType without a case.
        switch (fontType) {
            case PingFangBold:
                for (TextView view : views) {
                    view.setTypeface(getPingFangBoldTypeface());
                }
                break;
            case PingFangSimple:
                for (TextView view : views) {
                    view.setTypeface(getPingFangSimpleTypeface());
                }
                break;
            default:
                break;
        }
    }

    public enum FontType {
        PingFangBold, PingFangSimple
    }

}
