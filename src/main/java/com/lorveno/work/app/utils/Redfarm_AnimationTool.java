/*
 * Plays view animations and flies a coin image between screen positions, all through one lazily
 * created shared instance. Some methods load tween animations from XML resources. Others build
 * translate, cycle or property animators in code. playBounceAnimation loops by restarting its
 * AnimatorSet from the end listener. It stops once the view leaves its window or a newer bounce
 * replaces the one stored in the view's tag. The two coin methods share addOverlayLayout and
 * prepareCoinView: a transparent layer is added to the activity or dialog decor view, the coin is
 * sized and moved along a Path, and the layer is removed when the flight ends.
 */
package com.lorveno.work.app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.melsaro.sdk.NumberDisplayCache;
import com.summer.earnmoney.R;

/**
 * 动画工具类
 */
public class Redfarm_AnimationTool {

    private Redfarm_AnimationTool() {
    }

    /**
     * Marked volatile so the double-checked locking in getInstance never hands out a reference to
     * a half-built instance.
     */
    private static volatile Redfarm_AnimationTool instance = null;

    /**
     * The first null check skips the lock once the instance exists, and the second stops two
     * threads that both passed the first check from each creating one.
     */
    public static Redfarm_AnimationTool getInstance() {
        if (instance == null) {
            synchronized (Redfarm_AnimationTool.class) {
                if (instance == null) {
                    instance = new Redfarm_AnimationTool();
                }
            }
        }
        return instance;
    }

    /**
     * 放大缩小动画
     *
     * @param target
     */
    public void playScaleAnimation(View target) {
        if (target == null) {
            return;
        }
        // The scale details come from the XML resource, and only the interpolator is replaced
        // here, so the scale runs at a constant rate.
        Animation tempScaleAnimation = AnimationUtils.loadAnimation(target.getContext(), R.anim.redfarm_scale_anim);
        tempScaleAnimation.setInterpolator(new LinearInterpolator());
        target.startAnimation(tempScaleAnimation);
    }

    /**
     * 放大缩小动画
     *
     * @param target
     */
    public void playChengyuIdiomScaleAnimation(View target) {
        if (target == null) {
            return;
        }
        // The cast assumes the resource's root element is a set; a single-animation resource would
        // throw ClassCastException here.
        AnimationSet tempScaleAnimation = (AnimationSet) AnimationUtils.loadAnimation(target.getContext(), R.anim.redfarm_scale_anim_chengyu_idiom);
        tempScaleAnimation.setInterpolator(new LinearInterpolator());
        target.startAnimation(tempScaleAnimation);
    }


    /**
     * 抖动动画
     *
     * @param target
     */
    public void playShakeAnimation(View target) {
        if (target == null) {
            return;
        }
        target.startAnimation(createShakeAnimation(5));
    }

    /**
     * 抖动动画
     *
     * @param target
     */
    public void playShortDelayShakeAnimation(View target) {
        if (target == null) {
            return;
        }
        target.startAnimation(createShortDelayShakeAnimation(5));
    }

    /**
     * 抖动动画
     *
     * @param counts 每次动画的抖动次数
     */
    public Animation createShakeAnimation(int counts) {
        // Moves the view by up to 4 px on both axes at once, so it shakes diagonally.
        Animation tempShakeAnimation = new TranslateAnimation(0, 4, 0, 4);
        // CycleInterpolator(counts) runs the offset through counts sine cycles per 800 ms pass,
        // going between +4 and -4 px; with counts = 5 each cycle takes 160 ms.
        tempShakeAnimation.setInterpolator(new CycleInterpolator(counts));
        tempShakeAnimation.setDuration(800);
        // A repeat count of -1 is Animation.INFINITE, so the shake runs until the view's animation
        // is cleared or replaced, and the 2000 ms start offset delays when it begins.
        tempShakeAnimation.setRepeatCount(-1);
        tempShakeAnimation.setStartOffset(2000);
        return tempShakeAnimation;
    }

    /**
     * 抖动动画
     *
     * @param counts 每次动画的抖动次数
     */
    public Animation createShortDelayShakeAnimation(int counts) {
        // Same infinite diagonal shake as createShakeAnimation, but its start offset is 1000 ms
        // instead of 2000 ms.
        Animation tempShakeAnimation = new TranslateAnimation(0, 4, 0, 4);
        tempShakeAnimation.setInterpolator(new CycleInterpolator(counts));
        tempShakeAnimation.setDuration(800);
        tempShakeAnimation.setRepeatCount(-1);
        tempShakeAnimation.setStartOffset(1000);
        return tempShakeAnimation;
    }

    /**
     * 上下浮动动画
     *
     * @param target
     */
    public void playFloatAnimation(View target) {
        if (target == null) {
            return;
        }
        Animation translateAnimation = new TranslateAnimation(0, 0, 0, -50);
        // A half cycle of the sine makes each 600 ms pass rise 50 px and come back to rest, and
        // REVERSE mode plays every other pass backwards along the same arc.
        translateAnimation.setInterpolator(new CycleInterpolator(0.5f));
        translateAnimation.setDuration(600);
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setStartOffset(1500);
        target.startAnimation(translateAnimation);
    }

    /**
     * 旋转动画
     *
     * @param target
     */
    public void playRotateAnimation(View target) {
        if (target == null) {
            return;
        }
        Animation rotateAnimation = AnimationUtils.loadAnimation(target.getContext(), R.anim.redfarm_rotate_anim);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        target.startAnimation(rotateAnimation);
    }

    /**
     * 成语树缩放动画
     *
     * @param target
     */
    public void playChengyuTreeIdiomAnimation(View target) {
        if (target == null) {
            return;
        }
        // Like playChengyuIdiomScaleAnimation, the cast requires an XML set as the resource root.
        AnimationSet scaleAnimation = (AnimationSet) AnimationUtils.loadAnimation(target.getContext(), R.anim.redfarm_scale_anim_chengyu_tree_idiom);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        target.startAnimation(scaleAnimation);
    }

    /**
     * 循环弹跳缩放动画
     *
     * @param target
     */
    public void playBounceAnimation(View target) {
        if (target == null) {
            return;
        }
        // Clears any tween animation on the view first so it does not mix with the property
        // animators below.
        target.clearAnimation();
        final AnimatorSet animatorSet = new AnimatorSet();

        // X squeezes to 0.8 while Y stretches to 1.2, then both return to 1, giving a
        // squash-and-stretch bounce.
        ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.8f, 1f);
        ObjectAnimator scaleYObjectAnimator = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.2f, 1f);

        animatorSet.setDuration(900);
        // The 900 ms and the interpolator set here apply to both child animators because
        // AnimatorSet passes them on to its children.
        animatorSet.setInterpolator(new MyBounceInterpolator());
        // after(50) delays the paired X and Y animators by 50 ms from the start of the set, and
        // that delay happens again on every loop.
        animatorSet.play(scaleXObjectAnimator).with(scaleYObjectAnimator).after(50);
        // The tag marks which set owns the loop; calling this method again stores a new set, so
        // the old listener finds a mismatch and stops after its current pass.
        target.setTag(R.id.bounce_animation, animatorSet);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 只有视图还在窗口上、又没有换成新的弹跳时才接着循环
                if (target.isAttachedToWindow() && target.getTag(R.id.bounce_animation) == animatorSet) {
                    animatorSet.start();
                }
            }
        });
        animatorSet.start();

    }

    /**
     * 数字滚动动画
     *
     * @param textView
     * @param start
     * @param end
     */
    public void animateTextNumber(final TextView textView, final int start, final int end) {
        if (textView == null) {
            return;
        }
        try {
            // Counts from start to end over 500 ms and writes each whole number as text; for 100
            // to 600 the text goes up by about 500 over half a second.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    textView.setText("" + (Integer) animation.getAnimatedValue());
                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The shared cache gets the final value only when the animator ends, not on
                    // each frame.
                    NumberDisplayCache.setLastValue(end);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            valueAnimator.start();
        } catch (Exception e) {
        }
    }

    /**
     * Needs API 21 for the ObjectAnimator overload that moves X and Y together along a Path. Both
     * locations are window coordinates, so the path uses the same space as the full-window overlay
     * the coin is drawn in.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void flyCoinToView(final Activity activity, Dialog dialog, View source, View targetView, int coinSize) {
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        targetView.getLocationInWindow(endLocation);
        source.getLocationInWindow(startLocation);
        ImageView ivCoin = new ImageView(targetView.getContext());
        ivCoin.setImageResource(R.drawable.redfarm_noti_coin_s);
        // The overlay goes into the dialog's window when a dialog is given, otherwise into the
        // activity's, so the coin draws above that window's content.
        ViewGroup rootView = addOverlayLayout(activity, dialog);
        rootView.addView(ivCoin);
        // prepareCoinView returns the same ImageView after setting its size to coinSize dp on each
        // side.
        final View myView = prepareCoinView(rootView, ivCoin, startLocation, coinSize);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) myView.getLayoutParams();
        int coinWidth = lp.width;
        int coinHeight = lp.height;

        Path path = new Path();
        Log.e("myView: ", coinWidth + "==" + coinHeight);
        // The control point equals the start point, so the quadratic curve is a straight line from
        // the source's top-left corner to the target's top-left corner.
        path.moveTo(startLocation[0], startLocation[1]);
        // 使用二次贝塞尔曲线
        path.quadTo(startLocation[0], startLocation[1], endLocation[0], endLocation[1]);
        // Drives View.X from the path's x values and View.Y from its y values over 1000 ms.
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(myView, View.X, View.Y, path);
        mObjectAnimator.setDuration(1000);
        mObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                myView.setVisibility(View.GONE);
                // The overlay's parent is the decor view it was added to, so removing it there
                // also drops the coin it holds.
                mObjectAnimator.cancel();
                // 金币落地后拿掉它所在的那层
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mObjectAnimator.start();
    }

    /**
     * The coin starts at the target's right edge, 0.8 of the target's height above its top, and
     * lands centred on it. For a 200x100 target at (100, 500) with a 60 px coin, it flies from
     * (300, 420) to (100 + 100 - 30, 500 + 50 - 30) = (170, 520).
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void flyCoinFromView(final Activity activity, Dialog dialog, View targetView, int coinSize) {
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        targetView.getLocationInWindow(endLocation);
        startLocation[0] = endLocation[0] + targetView.getWidth();
        startLocation[1] = (int) (endLocation[1] - targetView.getHeight() * 0.8);

        ImageView ivCoin = new ImageView(targetView.getContext());
        ivCoin.setImageResource(R.drawable.redfarm_noti_coin_s);
        ViewGroup rootView = addOverlayLayout(activity, dialog);
        rootView.addView(ivCoin);
        final View myView = prepareCoinView(rootView, ivCoin, startLocation, coinSize);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) myView.getLayoutParams();
        int coinWidth = lp.width;
        int coinHeight = lp.height;

        Path path = new Path();
        Log.e("myView: ", coinWidth + "==" + coinHeight);
        // The end point subtracts half the coin's width and height because View.X and View.Y place
        // the coin's top-left corner, not its centre.
        path.moveTo(startLocation[0], startLocation[1]);
        // 使用二次贝塞尔曲线
        path.quadTo(startLocation[0], startLocation[1],
                endLocation[0] + targetView.getWidth() / 2 - coinWidth / 2, endLocation[1] + targetView.getHeight() / 2 - coinHeight / 2);
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(myView, View.X, View.Y, path);
        mObjectAnimator.setDuration(800);
        mObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                myView.setVisibility(View.GONE);
                mObjectAnimator.cancel();
                // 金币落地后拿掉它所在的那层
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mObjectAnimator.start();
    }

    /**
     * 增加一个顶级View, 在其中添加imageview
     *
     * @param activity
     * @param dialog
     * @return
     */
    private ViewGroup addOverlayLayout(final Activity activity, Dialog dialog) {
        // When dialog is non-null its window is used and activity is only needed as the context
        // for the new layout.
        ViewGroup rootView = dialog != null ? (ViewGroup) dialog.getWindow().getDecorView() : (ViewGroup) activity.getWindow().getDecorView();
        LinearLayout overlayLayout = new LinearLayout(activity);
        overlayLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Every overlay gets the same id, Integer.MAX_VALUE.
        overlayLayout.setId(Integer.MAX_VALUE);
        overlayLayout.setBackgroundResource(android.R.color.transparent);

        // The transparent full-window layer keeps the coin from taking a place in the content's
        // own layout.
        rootView.addView(overlayLayout);
        return overlayLayout;
    }

    /**
     * 初始化即将开始动画的View
     *
     * @param parent
     * @param view
     * @param location
     * @return
     */
    private View prepareCoinView(ViewGroup parent, View view, int[] location, int coinSize) {
        // Sets the size the coin methods later read back as lp.width and lp.height, so their cast
        // to LinearLayout.LayoutParams depends on this type.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.height = dpToPx(view.getContext(), coinSize);
        mLayoutParams.width = dpToPx(view.getContext(), coinSize);
        view.setLayoutParams(mLayoutParams);

        return view;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 1.5, 25 dp gives
        // 37.5 + 0.5 = 38 px.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * Maps the bounce timeline in three parts: a fast rise to about 1, a dip to 0.7 and back up to
     * 1, then a hold at 1.
     */
    static class MyBounceInterpolator implements Interpolator {
        private MyBounceInterpolator() {
        }

        @Override
        public float getInterpolation(float t) {
            // Scaling t by 1.1226 means scaled time passes 0.7408 when raw t is about 0.66, so the
            // last third of each 900 ms pass holds at the end value.
            t *= 1.1226f;
            // 8 * 0.3535² is about 1.0, so the first parabola ends at full value. In the second, t
            // = 0.54719 gives the 0.7 low point, and the segment end gives 8 * 0.1936² + 0.7 ≈
            // 1.0. For raw t = 0.5, scaled 0.5613 gives about 0.7016.
            if (t < 0.3535) return bounce(t);
            else if (t < 0.7408) return bounce(t - 0.54719f) + 0.7f;
            else
                return 1;
        }

        private float bounce(float t) {
            return t * t * 8.0f;
        }
    }
}
