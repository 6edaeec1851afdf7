/*
 * Shows a list of cover-and-title rows, one per PropertyListListEntity.RowsBean. getView inflates
 * item_dichan only when there is no row to recycle. It caches the cover and title views in a
 * ViewHolder kept as the row's tag, and setItem then fills them for the requested position.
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
import com.norvivex.kjdr.entity.PropertyListListEntity;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 养老地产
 */
public class DichanAdapter extends BaseAdapter {

    /**
     * The list is used as passed in and read on every getCount and getView call. It must be
     * non-null.
     */
    private List<PropertyListListEntity.RowsBean> mList;

    public DichanAdapter(List<PropertyListListEntity.RowsBean> mList) {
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
        // Ids are positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when none is recycled. Reused rows get their holder back from the
        // tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dichan, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both the title and the cover are rebound on every call, so recycled rows show the
        // current item and not the previous one.
        setItem(holder, position);
        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {
        PropertyListListEntity.RowsBean rowsBean = mList.get(position);
        // The title falls back to "——" when it is null or empty.
        holder.title.setText(TextUtils.isEmpty(rowsBean.title) ? "——" : rowsBean.title);
        GlideUtil.withUrl(holder.cover, rowsBean.cover);
    }

    class ViewHolder {

        public ViewHolder(View view) {
            cover = view.findViewById(R.id.cover);
            title = view.findViewById(R.id.title);
        }

        private final ImageView cover;
        private final TextView title;
    }
}
