/*
 * Shows institution rows, each with a cover, a title and an address line, from
 * InstitutionsListEntity.RowsBean items. getView inflates item_elderly_institution_list only when
 * no recycled row is offered. It caches the three views in a ViewHolder on the row's tag, and
 * setItem builds the address string and then fills the views.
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
import com.norvivex.kjdr.entity.InstitutionsListEntity;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 养老机构列表
 */
public class ElderlyInstitutionListAdapter extends BaseAdapter {

    /**
     * The caller's list is read directly on every call, so it must be non-null.
     */
    private List<InstitutionsListEntity.RowsBean> mList;

    public ElderlyInstitutionListAdapter(List<InstitutionsListEntity.RowsBean> mList) {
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
        // The position is used as the id, so ids are not stable when rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflation happens only for a null convertView. Recycled rows reuse the holder from
            // their tag.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elderly_institution_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setItem(holder, position);
        return convertView;
    }

    /**
     * The address joins the non-empty province, city and area labels with no separator, as in
     * SojournAdapter; "——" when all three are empty.
     */
    private void setItem(ViewHolder holder, int position) {
        InstitutionsListEntity.RowsBean rowsBean = mList.get(position);
        holder.mTvName.setText(TextUtils.isEmpty(rowsBean.title) ? "——" : rowsBean.title);
        // For example, a province of "A", an empty city and an area of "C" give "AC". Three empty
        // labels leave add as "", and the line below then shows "——".
        String add = "";
        if (!TextUtils.isEmpty(rowsBean.provinceCodeLabel)) {
            add = add + rowsBean.provinceCodeLabel;
        }
        if (!TextUtils.isEmpty(rowsBean.cityCodeLabel)) {
            add = add + rowsBean.cityCodeLabel;
        }
        if (!TextUtils.isEmpty(rowsBean.areaCodeLabel)) {
            add = add + rowsBean.areaCodeLabel;
        }
        // The address is rebuilt from scratch for each call, so a recycled row never carries over
        // a previous item's address.
        holder.mTvAdd.setText(TextUtils.isEmpty(add) ? "——" : add);
        GlideUtil.withUrl(holder.mIvIcon, rowsBean.cover);
    }

    class ViewHolder {

        public ViewHolder(View view) {
            mIvIcon = view.findViewById(R.id.iv_icon);
            mTvName = view.findViewById(R.id.tv_name);
            mTvAdd = view.findViewById(R.id.tv_add);
        }

        private final ImageView mIvIcon;
        private final TextView mTvName;
        private final TextView mTvAdd;
    }
}
