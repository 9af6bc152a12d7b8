/*
 * Abstract holder for a dialog layout's views: eight direct view references plus finishLayout, the
 * binding of an included layout. All fields are final and assigned once in the constructor, which
 * a subclass calls with views it has already looked up.
 */
package com.pellevio.idiomcattle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorveno.work.app.view.Redfarm_TengXiangQinYuanJianStrokeTextView;

public abstract class DialogRedPacketGoldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundGoldImage;

  @NonNull
  public final android.widget.LinearLayout bottomAdContainer;

  @NonNull
  public final android.widget.RelativeLayout bottomImgBg;

  /**
   * This is a nested binding rather than a view, so the included layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final DialogFinishLayoutBinding finishLayout;

  @NonNull
  public final Redfarm_TengXiangQinYuanJianStrokeTextView giveUpText;

  @NonNull
  public final android.widget.ImageView redPacketGoldIcon;

  @NonNull
  public final android.widget.LinearLayout redPacketContainer;

  @NonNull
  public final Redfarm_TengXiangQinYuanJianStrokeTextView redPacketGoldCount;

  @NonNull
  public final android.widget.RelativeLayout watchAwardVideoLayout;

  /**
   * Parameters arrive in field order. The subclass does the casting, so this constructor stores
   * them as given.
   */
  protected DialogRedPacketGoldBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundGoldImage, LinearLayout bottomAdContainer,
      RelativeLayout bottomImgBg, DialogFinishLayoutBinding finishLayout,
      Redfarm_TengXiangQinYuanJianStrokeTextView giveUpText, ImageView redPacketGoldIcon,
      LinearLayout redPacketContainer, Redfarm_TengXiangQinYuanJianStrokeTextView redPacketGoldCount,
      RelativeLayout watchAwardVideoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundGoldImage = backgroundGoldImage;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomImgBg = bottomImgBg;
    this.finishLayout = finishLayout;
    // Registering finishLayout as a contained binding links it to this one as its parent, so
    // rebind requests from the included layout are routed here.
    setContainedBinding(this.finishLayout);
    this.giveUpText = giveUpText;
    this.redPacketGoldIcon = redPacketGoldIcon;
    this.redPacketContainer = redPacketContainer;
    this.redPacketGoldCount = redPacketGoldCount;
    this.watchAwardVideoLayout = watchAwardVideoLayout;
  }
}
