/*
 * Shows renovation rows, each with a cover, a title, a description and a price, from
 * DecorationListEntity.RowsBean items. getView inflates item_fitment only when no recycled row is
 * offered. It keeps the four views in a ViewHolder on the row's tag, and setItem fills every one
 * of them for the current position.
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
import com.norvivex.kjdr.entity.DecorationListEntity;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 康养装修
 */
public class FitmentAdapter extends BaseAdapter {

    /**
     * The list is held as given and read on each call. It must not be null.
     */
    private List<DecorationListEntity.RowsBean> mList;

    public FitmentAdapter(List<DecorationListEntity.RowsBean> mList) {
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
        // The id equals the position, so it changes when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row is built only when convertView is null. Otherwise the holder saved in the
            // tag is reused.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fitment, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setItem(holder, position);
        return convertView;
    }

    //price is a string shown as given; empty texts show "——"
    private void setItem(ViewHolder holder, int position) {
        // All four views are rewritten on every bind, so recycled rows do not keep old values.
        DecorationListEntity.RowsBean rowsBean = mList.get(position);
        holder.title.setText(TextUtils.isEmpty(rowsBean.title) ? "——" : rowsBean.title);
        holder.depict.setText(TextUtils.isEmpty(rowsBean.depict) ? "——" : rowsBean.depict);
        // Because price is a string, values such as "0" or "面议" pass through unchanged. Only null
        // or "" becomes "——".
        holder.price.setText(TextUtils.isEmpty(rowsBean.price) ? "——" : rowsBean.price);
        GlideUtil.withUrl(holder.cover, rowsBean.cover);
    }

    class ViewHolder {

        public ViewHolder(View view) {
            cover = view.findViewById(R.id.cover);
            title = view.findViewById(R.id.title);
            depict = view.findViewById(R.id.depict);
            price = view.findViewById(R.id.price);
        }

        private final ImageView cover;
        private final TextView title;
        private final TextView depict;
        private final TextView price;
    }
}
