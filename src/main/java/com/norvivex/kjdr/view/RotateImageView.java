/*
 * Image view that spins around its centre for as long as it is attached to a window.
 */
package com.norvivex.kjdr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 加载图标，显示时一直旋转
 */
public class RotateImageView extends ImageView {

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pivots of 0.5 relative to its own size turn it about its centre: one full turn every
        // 1000 ms, repeated without end, at constant speed from the linear interpolator.
        RotateAnimation animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        startAnimation(animation);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing before the superclass detaches stops the endless animation; attaching again
        // creates and starts a new one from 0 degrees.
        clearAnimation();
        super.onDetachedFromWindow();
    }
}
