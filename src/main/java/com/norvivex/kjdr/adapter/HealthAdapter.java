/*
 * Shows product rows from CommodityListEntity in a list view: cover image, title, price, sales
 * count and an optional discount label. getView inflates item_health only when nothing can be
 * recycled and caches the children in a ViewHolder kept as the view's tag. setItem then fills them
 * for the position, writing "——" where a title is empty.
 */
package com.norvivex.kjdr.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.entity.CommodityListEntity;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 保健
 */
public class HealthAdapter extends BaseAdapter {

    //保健
    private List<CommodityListEntity.RowsBean> mList;

    public HealthAdapter(List<CommodityListEntity.RowsBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Position serves as the id, so ids follow list order rather than the product.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setItem(holder, position);
        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {
        CommodityListEntity.RowsBean rowsBean = mList.get(position);


        // A null or empty title falls back to "——", so a recycled row never keeps the previous
        // product's title.
        if (!TextUtils.isEmpty(rowsBean.title)) {

            holder.title.setText(rowsBean.title);
        } else {
            holder.title.setText("——");
        }

        if (!TextUtils.isEmpty(String.valueOf(rowsBean.price))) {

            // The price appears exactly as String.valueOf renders it, with no currency sign or
            // rounding added here.
            holder.price.setText(String.valueOf(rowsBean.price));
        } else {
            holder.price.setText("——");
        }

        // Builds the discount label: full 100 and reduction 20 give "满100.0减20.0"; a product
        // without a discount has both 0 and shows none. Visibility is set both ways because the
        // view may come from a row where it was hidden.
        if (rowsBean.full > 0 && rowsBean.reduction > 0) {
            holder.full.setVisibility(View.VISIBLE);
            holder.full.setText("满" + rowsBean.full + "减" + rowsBean.reduction);
        } else {
            holder.full.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(String.valueOf(rowsBean.sales))) {

            // The sales count is turned into text the same way as the price.
            holder.sales.setText(String.valueOf(rowsBean.sales));
        } else {
            holder.sales.setText("——");
        }
        // The cover URL is passed to GlideUtil.withUrl on every bind, whether the row is new or
        // recycled, so each row requests its own image.
        GlideUtil.withUrl(holder.cover, rowsBean.cover);

    }

    /**
     * Holds the five children found once per inflated row. full is the only one whose visibility
     * setItem changes.
     */
    class ViewHolder {


        public ViewHolder(View view) {
            cover = view.findViewById(R.id.cover);
            title = view.findViewById(R.id.title);
            full = view.findViewById(R.id.full);
            price = view.findViewById(R.id.price);
            sales = view.findViewById(R.id.sales);
        }

        private final ImageView cover;
        private final TextView title;
        private final TextView full;
        private final TextView price;
        private final TextView sales;

    }
}
