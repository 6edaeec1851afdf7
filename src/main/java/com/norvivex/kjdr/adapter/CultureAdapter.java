/*
 * Shows a list of cover-and-title rows, one per RowsBean in the list it was given. getView
 * inflates item_culture only when no recycled row is offered. It keeps the two child views in a
 * ViewHolder stored as the row's tag, and setItem fills them for each position.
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
import com.norvivex.kjdr.entity.EntertainmentVideoListEntity;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 养老指南，封面和标题
 */
public class CultureAdapter extends BaseAdapter {

    /**
     * The adapter keeps the caller's list by reference, and getCount and getView read it directly.
     * It must not be null, since getCount calls size on it.
     */
    private List<EntertainmentVideoListEntity.RowsBean> mList;

    public CultureAdapter(List<EntertainmentVideoListEntity.RowsBean> mList) {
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
        // The position is used as the id, so an item's id changes whenever rows before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The holder stored as the tag here
        // is read back on later reuse, so findViewById runs only once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_culture, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This runs for both fresh and recycled rows and sets both views each time, so a reused
        // row never keeps an earlier position's title.
        setItem(holder, position);
        return convertView;
    }

    //空标题显示 "——"
    private void setItem(ViewHolder holder, int position) {
        EntertainmentVideoListEntity.RowsBean rowsBean = mList.get(position);
        // A null or empty title both count as empty for TextUtils.isEmpty.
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
