/*
 * Shows health-lecture rows, each with a cover and a title, from
 * HealthVideoCategoryListEntity.RowsBean items. getView inflates a row only when no recycled one
 * is offered. It caches the iv_icon and tv_name views in a ViewHolder kept as the row's tag, and
 * setItem fills them.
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
import com.norvivex.kjdr.entity.HealthVideoCategoryListEntity;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 养生讲堂，封面和标题 (item_culture)
 */
public class NweWellnessAdapter extends BaseAdapter {

    /**
     * The list is used as passed in and read on every call. It must be non-null.
     */
    private List<HealthVideoCategoryListEntity.RowsBean> mList;

    public NweWellnessAdapter(List<HealthVideoCategoryListEntity.RowsBean> mList) {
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
        // The position doubles as the id, so ids are not stable under inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout ids used here, iv_icon and tv_name, must match the ones CultureAdapter
            // looks up, because both adapters inflate the same layout.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_culture, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both views are rebound on every call, so recycling never shows a previous item.
        setItem(holder, position);
        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {
        HealthVideoCategoryListEntity.RowsBean rowsBean = mList.get(position);
        // A null or empty title shows "——".
        holder.mTvName.setText(TextUtils.isEmpty(rowsBean.title) ? "——" : rowsBean.title);
        GlideUtil.withUrl(holder.mIvIcon, rowsBean.cover);
    }

    class ViewHolder {

        public ViewHolder(View view) {
            mIvIcon = view.findViewById(R.id.iv_icon);
            mTvName = view.findViewById(R.id.tv_name);
        }

        private final ImageView mIvIcon;
        private final TextView mTvName;
    }
}
