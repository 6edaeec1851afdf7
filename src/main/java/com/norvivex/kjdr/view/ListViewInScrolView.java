/*
 * List view measured with an AT_MOST height of Integer.MAX_VALUE >> 2, a size that fits
 * MeasureSpec's size bits, so it lays out every item at full height and leaves scrolling to the
 * enclosing scroll view.
 */
package com.norvivex.kjdr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that shows every item, for use inside a scroll view.
 */
public class ListViewInScrolView extends ListView {

    public ListViewInScrolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
