/*
 * Abstract binding that holds the give-up dialog's five views as final fields, each set once from
 * the subclass's id lookup.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog that asks before a reward is given up.
 */
public abstract class DialogAbandonBinding extends ViewDataBinding {
    public final ImageView closeIv;
    public final ImageView giveUpIv;
    public final ImageView iconIv;
    public final TextView tipTv;
    public final ImageView watchVideoIv;

    protected DialogAbandonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView closeIv, ImageView giveUpIv, ImageView iconIv, TextView tipTv, ImageView watchVideoIv) {
        // The subclass passes 0 here, since the layout has no variables to observe.
        super(bindingComponent, root, localFieldCount);
        this.closeIv = closeIv;
        this.giveUpIv = giveUpIv;
        this.iconIv = iconIv;
        this.tipTv = tipTv;
        this.watchVideoIv = watchVideoIv;
    }
}
