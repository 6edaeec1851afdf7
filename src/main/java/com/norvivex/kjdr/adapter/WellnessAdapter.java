/*
 * A BaseQuickAdapter for health video categories that draws each category label in one of two
 * colors, chosen by its isSelect flag. The label is also registered as a clickable child, so taps
 * reach the adapter's child click listener. Marking a category selected therefore means setting
 * isSelect on the item and asking the adapter to redraw.
 */
package com.norvivex.kjdr.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.entity.HealthVideoCategoryEntity;

import java.util.List;

public class WellnessAdapter extends BaseQuickAdapter<HealthVideoCategoryEntity.DataBean, BaseViewHolder> {

    /**
     * Only the two-argument constructor fills this; the other constructors leave it null.
     */
    List<HealthVideoCategoryEntity.DataBean> data;

    public WellnessAdapter(int layoutResId, @Nullable List<HealthVideoCategoryEntity.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public WellnessAdapter(@Nullable List<HealthVideoCategoryEntity.DataBean> data) {
        super(data);
    }

    public WellnessAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthVideoCategoryEntity.DataBean item) {
        // Both branches set a color, so a recycled holder never keeps the color of its previous
        // item.
        if (item.isSelect) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#49B9AD"));
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#1C2023"));
        }
        // Registering tv_name here sends label taps to the item child click listener rather than
        // the item click listener.
        helper.setText(R.id.tv_name, item.categoryLabel)
                .addOnClickListener(R.id.tv_name);
    }

}
