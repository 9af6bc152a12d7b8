/*
 * Abstract holder for a dialog layout's views: nineteen view references plus topLayout, the
 * binding of an included layout. All are final and assigned once by the constructor. A subclass
 * locates the views and passes them in. The only extra step is registering topLayout as a
 * contained binding so it is linked to this one.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView;
import com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianTextView;

public abstract class DialogSucceedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backMainActivity;

  @NonNull
  public final android.widget.ImageView doubleImage;

  /**
   * This is a nested binding, not a view; the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final ChengyuMainTopLayoutBinding topLayout;

  @NonNull
  public final android.widget.LinearLayout levelLayout;

  /**
   * The only ProgressBar field. Its progress has to be set on the view directly, because no
   * binding expression in the subclass targets it.
   */
  @NonNull
  public final android.widget.ProgressBar levelProgress;

  @NonNull
  public final Redfarm_TengXiangQinYuanJianStrokeTextView levelText;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.ImageView moneyBox;

  /**
   * The only text field typed Redfarm_TengXiangQinYuanJianTextView; the other three use
   * Redfarm_TengXiangQinYuanJianStrokeTextView.
   */
  @NonNull
  public final Redfarm_TengXiangQinYuanJianTextView nextCountText;

  @NonNull
  public final android.widget.ImageView nextIconAward;

  @NonNull
  public final android.widget.ImageView nextIconIndicator;

  @NonNull
  public final android.widget.ImageView nextLevelImage;

  @NonNull
  public final android.widget.RelativeLayout nextLevelIndicator;

  @NonNull
  public final Redfarm_TengXiangQinYuanJianStrokeTextView nextLevelText;

  @NonNull
  public final android.widget.ImageView passSucceedImage;

  @NonNull
  public final android.widget.RelativeLayout progressContainer;

  @NonNull
  public final android.widget.ImageView thirdIconAward;

  @NonNull
  public final android.widget.ImageView thirdIconIndicator;

  @NonNull
  public final android.widget.RelativeLayout thirdLevelIndicator;

  @NonNull
  public final Redfarm_TengXiangQinYuanJianStrokeTextView thirdLevelText;

  /**
   * Parameter order matches the field declarations. The subclass must cast each looked-up object
   * to the declared type before the call.
   */
  protected DialogSucceedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backMainActivity, ImageView doubleImage,
      ChengyuMainTopLayoutBinding topLayout, LinearLayout levelLayout, ProgressBar levelProgress,
      Redfarm_TengXiangQinYuanJianStrokeTextView levelText, LinearLayout bottomLayout,
      ImageView moneyBox, Redfarm_TengXiangQinYuanJianTextView nextCountText, ImageView nextIconAward,
      ImageView nextIconIndicator, ImageView nextLevelImage, RelativeLayout nextLevelIndicator,
      Redfarm_TengXiangQinYuanJianStrokeTextView nextLevelText, ImageView passSucceedImage,
      RelativeLayout progressContainer, ImageView thirdIconAward, ImageView thirdIconIndicator,
      RelativeLayout thirdLevelIndicator,
      Redfarm_TengXiangQinYuanJianStrokeTextView thirdLevelText) {
    // The field count tells the base class how many observable fields to track; the subclass
    // passes 1, for topLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backMainActivity = backMainActivity;
    this.doubleImage = doubleImage;
    this.topLayout = topLayout;
    // Links topLayout to this binding as its parent, so rebind requests from the included layout
    // are routed through this binding.
    setContainedBinding(this.topLayout);
    this.levelLayout = levelLayout;
    this.levelProgress = levelProgress;
    this.levelText = levelText;
    this.bottomLayout = bottomLayout;
    this.moneyBox = moneyBox;
    this.nextCountText = nextCountText;
    this.nextIconAward = nextIconAward;
    this.nextIconIndicator = nextIconIndicator;
    this.nextLevelImage = nextLevelImage;
    this.nextLevelIndicator = nextLevelIndicator;
    this.nextLevelText = nextLevelText;
    this.passSucceedImage = passSucceedImage;
    this.progressContainer = progressContainer;
    this.thirdIconAward = thirdIconAward;
    this.thirdIconIndicator = thirdIconIndicator;
    this.thirdLevelIndicator = thirdLevelIndicator;
    this.thirdLevelText = thirdLevelText;
  }
}
