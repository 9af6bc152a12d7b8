/*
 * Abstract binding that exposes the home screen's middle-layout views as final fields: four coin
 * containers, four coin labels, a grade label and a task image. The subclass sets each one exactly
 * once.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The home screen's four floating coins, the grade and the high task entry.
 */
public abstract class ChengyuMainMiddleLayoutBinding extends ViewDataBinding {
    public final ImageView imvGaoeTask;
    public final RelativeLayout rlCoin1;
    public final RelativeLayout rlCoin2;
    public final RelativeLayout rlCoin3;
    public final RelativeLayout rlCoin4;
    /**
     * These are plain TextView fields with no bound expressions, so nothing in this binding writes
     * their text.
     */
    public final TextView tvCoin1;
    public final TextView tvCoin2;
    public final TextView tvCoin3;
    public final TextView tvCoin4;
    public final TextView tvGrade;

    protected ChengyuMainMiddleLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imvGaoeTask, RelativeLayout rlCoin1, RelativeLayout rlCoin2, RelativeLayout rlCoin3,
            RelativeLayout rlCoin4, TextView tvCoin1, TextView tvCoin2, TextView tvCoin3, TextView tvCoin4,
            TextView tvGrade) {
        // Fields are assigned only here, in the parameter order the subclass uses when it casts
        // its lookup results.
        super(bindingComponent, root, localFieldCount);
        this.imvGaoeTask = imvGaoeTask;
        this.rlCoin1 = rlCoin1;
        this.rlCoin2 = rlCoin2;
        this.rlCoin3 = rlCoin3;
        this.rlCoin4 = rlCoin4;
        this.tvCoin1 = tvCoin1;
        this.tvCoin2 = tvCoin2;
        this.tvCoin3 = tvCoin3;
        this.tvCoin4 = tvCoin4;
        this.tvGrade = tvGrade;
    }
}
