/*
 * Measures in three steps: a normal pass so ViewPager adds its page views, a natural-height
 * measure of each child, and a final pass with the largest height as an exact spec.
 */
package com.norvivex.kjdr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose wrap_content height is the height of its tallest page.
 */
public class WrappingViewPager extends ViewPager {

    public WrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass adds the pages; then each page is measured at its natural height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        // Only pages currently added as children count, so the height can change as other pages
        // are added. With no children the height stays 0.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // For example, pages 300 and 450 px tall give a 450 px pager, whatever height spec the
        // parent passed.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
