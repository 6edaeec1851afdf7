/*
 * Grid view measured with a huge AT_MOST height, so it reports the full height of all its rows and
 * lets the enclosing scroll view do the scrolling.
 */
package com.norvivex.kjdr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that shows every row, for use inside a scroll view.
 */
public class AllShowGridView extends GridView {

    public AllShowGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets the grid take the full height of all its rows
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged. The shift by 2 keeps the size inside
        // MeasureSpec's size bits, which Integer.MAX_VALUE would overflow into the mode bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
