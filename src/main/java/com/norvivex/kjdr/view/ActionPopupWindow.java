/*
 * Bottom action menu built through Builder. The constructor inflates the layout, fills the two
 * item rows and the bottom row from the builder's text and listeners, and hides every other row.
 * show() dims the activity window to backgroundAlpha and anchors the popup to the bottom of the
 * decor view; hide() brings opacity back to full before it dismisses. The builder is kept, so show
 * and hide reach the same activity.
 */
package com.norvivex.kjdr.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvivex.kjdr.R;

/**
 * 底部弹出的操作菜单 (layout ppw_for_action). Only the rows whose text is set are shown.
 */
public class ActionPopupWindow extends PopupWindow {

    /**
     * The popup reads activity and backgroundAlpha from this builder after construction, so later
     * changes to the builder take effect on the next show().
     */
    private final Builder mBuilder;

    private ActionPopupWindow(Builder builder) {
        // with() must be called before build(), because the layout is inflated from
        // builder.activity here. The popup spans the full width with content height, and isFocus
        // is passed as the focusable flag.
        super(LayoutInflater.from(builder.activity).inflate(R.layout.ppw_for_action, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.isFocus);
        mBuilder = builder;
        setOutsideTouchable(builder.isOutsideTouch);
        View view = getContentView();
        // For item 1 and the bottom row the text view itself serves as the row, so only that view
        // is hidden; item 2 hides its whole ll_pop_item2 container.
        setItem(view.findViewById(R.id.tv_pop_item1), view.findViewById(R.id.tv_pop_item1),
                builder.item1Str, builder.item1ClickListener);
        setItem(view.findViewById(R.id.ll_pop_item2), view.findViewById(R.id.tv_pop_item2),
                builder.item2Str, builder.item2ClickListener);
        setItem(view.findViewById(R.id.tv_pop_bottom), view.findViewById(R.id.tv_pop_bottom),
                builder.bottomStr, builder.bottomClickListener);
        //未用到的行
        int[] unused = {R.id.ll_pop_item3, R.id.ll_pop_item4, R.id.ll_pop_item5, R.id.ll_pop_item6,
                R.id.ll_pop_item7, R.id.ll_pop_bottom2, R.id.tv_pop_des};
        // These rows exist in the layout but have no builder fields, so they are always hidden.
        for (int id : unused) {
            view.findViewById(id).setVisibility(View.GONE);
        }
    }

    private void setItem(View row, TextView textView, String str, ClickListener listener) {
        // Null or empty text hides the row and sets no listener. Otherwise every tap calls the
        // listener, and nothing here dismisses the popup, so a listener that should close the menu
        // must call hide().
        if (TextUtils.isEmpty(str)) {
            row.setVisibility(View.GONE);
            return;
        }
        textView.setText(str);
        textView.setOnClickListener(v -> listener.onClick());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shows at the bottom of the activity and dims it by backgroundAlpha.
     */
    public void show() {
        // Dims the whole activity window behind the popup: 0.5f makes it half opaque, and the
        // default 1f leaves it unchanged.
        setWindowAlpha(mBuilder.backgroundAlpha);
        showAtLocation(mBuilder.activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        // Dismissing alone does not undo setWindowAlpha, so the window is set back to full opacity
        // first.
        setWindowAlpha(1f);
        dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // Changes the activity's own window attributes, so the dimming stays until it is set back.
        WindowManager.LayoutParams params = mBuilder.activity.getWindow().getAttributes();
        params.alpha = alpha;
        mBuilder.activity.getWindow().setAttributes(params);
    }

    public interface ClickListener {
        void onClick();
    }

    /**
     * Defaults are null texts, not focusable, not outside-touchable and alpha 1f. Each setter
     * returns this for chaining, and every popup from build() keeps this same builder.
     */
    public static class Builder {
        private Activity activity;
        private String item1Str;
        private String item2Str;
        private String bottomStr;
        private boolean isOutsideTouch;
        private boolean isFocus;
        private float backgroundAlpha = 1f;
        private ClickListener item1ClickListener;
        private ClickListener item2ClickListener;
        private ClickListener bottomClickListener;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder item1Str(String item1Str) {
            this.item1Str = item1Str;
            return this;
        }

        public Builder item2Str(String item2Str) {
            this.item2Str = item2Str;
            return this;
        }

        public Builder bottomStr(String bottomStr) {
            this.bottomStr = bottomStr;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder backgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder item1ClickListener(ClickListener listener) {
            this.item1ClickListener = listener;
            return this;
        }

        public Builder item2ClickListener(ClickListener listener) {
            this.item2ClickListener = listener;
            return this;
        }

        public Builder bottomClickListener(ClickListener listener) {
            this.bottomClickListener = listener;
            return this;
        }

        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}
