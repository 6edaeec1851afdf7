/*
 * Shows a grid or list of cover images only, one per ServiceListEntity.RowsBean. getView inflates
 * item_service when there is no row to recycle and loads the item's cover into the row's iv_icon.
 */
package com.norvivex.kjdr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.entity.ServiceListEntity;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 上门服务，每格只有封面图
 */
public class ServiceAdapter extends BaseAdapter {

    private List<ServiceListEntity.RowsBean> mList;

    public ServiceAdapter(List<ServiceListEntity.RowsBean> mList) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is no holder cache in this adapter, so iv_icon is looked up again on every call,
        // including for recycled rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        }
        ImageView ivIcon = convertView.findViewById(R.id.iv_icon);
        // The image is reloaded for each position, so a recycled row is pointed at the current
        // item's cover.
        GlideUtil.withUrl(ivIcon, mList.get(position).cover);
        return convertView;
    }
}
