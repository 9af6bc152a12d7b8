/*
 * Abstract binding that exposes three views of the home screen's bottom layout as final fields;
 * the generated subclass finds them and passes them in.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The home screen's bottom entries.
 */
public abstract class ChengyuMainBottomLayoutBinding extends ViewDataBinding {
    public final ImageView imvEnterPlantTree;
    public final ImageView imvGuagua;
    public final RelativeLayout rlChoushouji;

    protected ChengyuMainBottomLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imvEnterPlantTree, ImageView imvGuagua, RelativeLayout rlChoushouji) {
        // localFieldCount is the number of observable variables; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.imvEnterPlantTree = imvEnterPlantTree;
        this.imvGuagua = imvGuagua;
        this.rlChoushouji = rlChoushouji;
    }
}
