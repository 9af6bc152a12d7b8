/*
 * Abstract binding for the leave-game dialog's five views (two text views and three images), kept
 * as final fields set once in the constructor.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog that asks before leaving the game.
 */
public abstract class DialogBackMainActivityBinding extends ViewDataBinding {
    public final ImageView closeIv;
    public final ImageView giveUpIv;
    public final TextView needCashTv;
    public final ImageView nextLevelIv;
    public final TextView remainCashTv;

    protected DialogBackMainActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView closeIv, ImageView giveUpIv, TextView needCashTv, ImageView nextLevelIv,
            TextView remainCashTv) {
        // localFieldCount comes from the subclass as 0; the views arrive already looked up and
        // cast.
        super(bindingComponent, root, localFieldCount);
        this.closeIv = closeIv;
        this.giveUpIv = giveUpIv;
        this.needCashTv = needCashTv;
        this.nextLevelIv = nextLevelIv;
        this.remainCashTv = remainCashTv;
    }
}
