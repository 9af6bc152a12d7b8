/*
 * Connects a Redfarm_IdiomGoldCoinsGuarantDialog to the views in its layout. The constructor looks
 * up each required view by id, casts it and stores it in a field of the dialog. It also hooks
 * three of those views to the dialog's ViewClick method through debouncing click listeners. The
 * one-argument constructor searches from the dialog window's decor view, so the dialog's content
 * has to be set before it runs. unbind reverses the work by clearing the target's fields and
 * detaching the three listeners, and it can succeed only once per binding.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellevio.idiomcattle.R;

public class Redfarm_IdiomGoldCoinsGuarantDialog_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards, which is how a second unbind is detected.
     */
    private Redfarm_IdiomGoldCoinsGuarantDialog target;
    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View view7f0a0542;
    private View view7f0a0540;
    private View view7f0a0958;

    @UiThread
    public Redfarm_IdiomGoldCoinsGuarantDialog_ViewBinding(Redfarm_IdiomGoldCoinsGuarantDialog dialog) {
        // getWindow() is dereferenced directly, so the dialog's window must exist; the decor view
        // contains whatever setContentView installed.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public Redfarm_IdiomGoldCoinsGuarantDialog_ViewBinding(final Redfarm_IdiomGoldCoinsGuarantDialog target, View view) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, naming the field in its message,
        // when the id is absent from the layout, instead of leaving the field null.
        target.bottomAdContainer = Utils.findRequiredViewAsType(view, R.id.bottom_ad_container, "field 'bottomAdContainer'", LinearLayout.class);
        target.coinNumberTv = Utils.findRequiredViewAsType(view, R.id.coin_number_tv, "field 'coinNumberTv'", TextView.class);
        target.test_btn_view = Utils.findRequiredViewAsType(view, R.id.test_btn_view, "field 'test_btn_view'", LinearLayout.class);
        target.bottom_img_bg = Utils.findRequiredViewAsType(view, R.id.bottom_img_bg, "field 'bottom_img_bg'", RelativeLayout.class);
        // Views with a click handler are found and cast in two steps so the same View reference
        // can also be kept for unbind.
        View reciveView = Utils.findRequiredView(view, R.id.ll_recive, "field 'llRecive' and method 'ViewClick'");
        target.llRecive = Utils.castView(reciveView, R.id.ll_recive, "field 'llRecive'", LinearLayout.class);
        this.view7f0a0542 = reciveView;
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // quick double tap reaches ViewClick once.
        reciveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // All three clickable views go to the same ViewClick, which receives the clicked
                // view so it can tell them apart.
                target.ViewClick(view2);
            }
        });
        View normalCoinView = Utils.findRequiredView(view, R.id.ll_normalCoin, "field 'llNormalCoin' and method 'ViewClick'");
        target.llNormalCoin = Utils.castView(normalCoinView, R.id.ll_normalCoin, "field 'llNormalCoin'", LinearLayout.class);
        this.view7f0a0540 = normalCoinView;
        normalCoinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.ViewClick(view2);
            }
        });
        // These two containers are bound as fields only and get no listener.
        target.llGetDoubleCoin = Utils.findRequiredViewAsType(view, R.id.ll_get_doubleCoin, "field 'llGetDoubleCoin'", LinearLayout.class);
        target.llDoubleVideo = Utils.findRequiredViewAsType(view, R.id.ll_double_video, "field 'llDoubleVideo'", LinearLayout.class);
        View normalTextView = Utils.findRequiredView(view, R.id.tv_normal, "field 'tv_normal' and method 'ViewClick'");
        target.tv_normal = Utils.castView(normalTextView, R.id.tv_normal, "field 'tv_normal'", TextView.class);
        this.view7f0a0958 = normalTextView;
        normalTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.ViewClick(view2);
            }
        });
        target.tv_double_videp = Utils.findRequiredViewAsType(view, R.id.tv_double_videp, "field 'tv_double_videp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Redfarm_IdiomGoldCoinsGuarantDialog target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.bottomAdContainer = null;
        target.coinNumberTv = null;
        target.test_btn_view = null;
        target.bottom_img_bg = null;
        target.llRecive = null;
        target.llNormalCoin = null;
        target.llGetDoubleCoin = null;
        target.llDoubleVideo = null;
        target.tv_normal = null;
        target.tv_double_videp = null;
        // Removing the listeners stops the views from keeping the dialog reachable through the
        // anonymous listener classes.
        this.view7f0a0542.setOnClickListener(null);
        this.view7f0a0542 = null;
        this.view7f0a0540.setOnClickListener(null);
        this.view7f0a0540 = null;
        this.view7f0a0958.setOnClickListener(null);
        this.view7f0a0958 = null;
    }
}
