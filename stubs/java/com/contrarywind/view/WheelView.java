// Stand-in for the com.contrarywind wheel view: draws the current item; a vertical drag of one item
// height moves the selection one step (wrapping when cyclic) and reports the new index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 2;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the current item is drawn, whereas the library's wheel also draws the neighbouring
        // items around it.
        if (adapter == null || currentItem >= adapter.getItemsCount()) {
            return;
        }
        float y = (getHeight() - paint.ascent() - paint.descent()) / 2;
        canvas.drawText(String.valueOf(adapter.getItem(currentItem)), getWidth() / 2f, y, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The selection changes only when the finger lifts, by the drag rounded to whole
            // items. There is no fling or scroll animation as in the library's wheel.
            int steps = Math.round((downY - event.getY()) / itemHeight);
            int count = adapter == null ? 0 : adapter.getItemsCount();
            if (steps != 0 && count > 0) {
                int index = currentItem + steps;
                index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(count - 1, index));
                if (index != currentItem) {
                    setCurrentItem(index);
                    if (listener != null) {
                        listener.onItemSelected(index);
                    }
                }
            }
        }
        return true;
    }
}
