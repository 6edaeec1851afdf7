/*
 * Binds doctor entries to an adapter view through the item_docter layout, pairing names with
 * drawable resource ids by index. Apart from the layout it matches the other label adapters,
 * reusing recycled views through the ViewHolder stored in each view's tag.
 */
package com.norvivex.kjdr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

public class DoctorAdapter extends BaseAdapter {
    List<String> applyNameList;
    List<Integer> applyIconList;

    public DoctorAdapter(List<String> mApplyNameList, List<Integer> mApplyIconList) {
        applyNameList = mApplyNameList;
        applyIconList = mApplyIconList;
    }

    @Override
    public int getCount() {
        // The count comes from the name list alone, so the icon list must have at least as many
        // entries or setItem fails with an index error.
        return applyNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return applyNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView != null) {
            mHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_docter, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }
        setItem(mHolder, position);
        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {
        holder.mTvName.setText(applyNameList.get(position));
        // The same index is used on both lists: position 0 shows the first name with the first
        // resource id.
        GlideUtil.withResource(holder.mIvIcon, applyIconList.get(position));
    }

    class ViewHolder {
        private final ImageView mIvIcon;
        private final TextView mTvName;

        public ViewHolder(View view) {
            this.mIvIcon = view.findViewById(R.id.iv_icon);
            this.mTvName = view.findViewById(R.id.tv_name);
        }
    }
}
