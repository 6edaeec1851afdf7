/*
 * Shows information rows, each with a cover, a title and a creation time, taken from
 * InformationListEntity.RowsBean items. getView inflates item_elderlyinformation only when no
 * recycled row is offered. It stores the three child views in a ViewHolder tagged on the row, and
 * setItem writes the item at the given position into them.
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
import com.norvivex.kjdr.entity.InformationListEntity;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 养老资讯
 */
public class ElderlyInformationAdapter extends BaseAdapter {

    /**
     * The list is shared with the caller by reference and read on every call. It must not be null.
     */
    private List<InformationListEntity.RowsBean> mList;

    public ElderlyInformationAdapter(List<InformationListEntity.RowsBean> mList) {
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
        // The position serves as the item id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only for a null convertView. Otherwise the holder tagged on the
        // recycled row is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elderlyinformation, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three views are rewritten for every position, so no stale values survive recycling.
        setItem(holder, position);
        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {
        InformationListEntity.RowsBean rowsBean = mList.get(position);
        holder.title.setText(TextUtils.isEmpty(rowsBean.title) ? "——" : rowsBean.title);
        // createTime is shown exactly as the string it holds, with no parsing or formatting. A
        // null or empty value becomes "——".
        holder.createTime.setText(TextUtils.isEmpty(rowsBean.createTime) ? "——" : rowsBean.createTime);
        GlideUtil.withUrl(holder.cover, rowsBean.cover);
    }

    class ViewHolder {

        public ViewHolder(View view) {
            cover = view.findViewById(R.id.cover);
            title = view.findViewById(R.id.title);
            createTime = view.findViewById(R.id.createTime);
        }

        private final ImageView cover;
        private final TextView title;
        private final TextView createTime;
    }
}
