/*
 * Feeds a list of district rows into a list view, one row per entry, each showing the entry's name
 * and a region icon. getView inflates item_elderly_institution only when no recycled view is
 * offered. It keeps the looked-up children in a ViewHolder stored as the view's tag, then calls
 * setItem to fill them for the requested position. setItem picks the icon by testing the name
 * against a fixed sequence of region keywords. The adapter reads the caller's list directly rather
 * than a copy, so getCount, getItem and setItem all see later changes to it.
 */
package com.norvivex.kjdr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.entity.OpenDistrictEntity;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 养老机构
 */
public class ElderlyInstitutionAdapter extends BaseAdapter {

    /**
     * Stored exactly as the constructor receives it. Every count and position lookup indexes
     * straight into it, so a null list fails on the first getCount.
     */
    List<OpenDistrictEntity.RowsBean> provinceBeanList;

    public ElderlyInstitutionAdapter(List<OpenDistrictEntity.RowsBean> provinceBeanList) {
        this.provinceBeanList = provinceBeanList;
    }

    @Override
    public int getCount() {
        return provinceBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return provinceBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids are not tied to the entry. After an insert
        // at index 0, the entry formerly at position 3 reports id 4.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the list has no view to recycle, so a fresh row is inflated
        // with attachToRoot false, because the list view adds the returned view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elderly_institution, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets the else branch skip findViewById on recycled
            // rows. The cast there relies on every recycled view having been tagged in this
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for new and recycled views alike, so the name text always matches this position.
        setItem(holder, position);
        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {
        OpenDistrictEntity.RowsBean provinceBean = provinceBeanList.get(position);
        holder.mTvName.setText(provinceBean.name);
        // Keywords are tested top to bottom and the first substring match wins, so a name like
        // "北京市" takes the 北京 branch. A name matching no keyword makes no icon call at all.
        if (provinceBean.name.contains("海南")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_hainan);
        } else if (provinceBean.name.contains("新疆")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_xinjiang);
        } else if (provinceBean.name.contains("宁夏")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_ningxia);
        } else if (provinceBean.name.contains("西藏")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_xizang);
        } else if (provinceBean.name.contains("重庆")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_chongqing);
        } else if (provinceBean.name.contains("内蒙古")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_neimenggu);
        } else if (provinceBean.name.contains("广西")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_guangxi);
        } else if (provinceBean.name.contains("上海")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_shanghai);
        } else if (provinceBean.name.contains("天津")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_tianjin);
        } else if (provinceBean.name.contains("北京")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_beijing);
        } else if (provinceBean.name.contains("青海")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_qinghai);
        } else if (provinceBean.name.contains("甘肃")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_gansu);
        } else if (provinceBean.name.contains("陕西")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_shanxi);
        } else if (provinceBean.name.contains("云南")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_yunnan);
        } else if (provinceBean.name.contains("贵州")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_guizhou);
        } else if (provinceBean.name.contains("湖北")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_hubei);
        } else if (provinceBean.name.contains("河南")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_henan);
        } else if (provinceBean.name.contains("山东")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_shandong);
        } else if (provinceBean.name.contains("江西")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_jiangxi);
        } else if (provinceBean.name.contains("福建")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_fujian);
        } else if (provinceBean.name.contains("安徽")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_anhui);
        } else if (provinceBean.name.contains("浙江")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_zhejiang);
        } else if (provinceBean.name.contains("江苏")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_jiangsu);
        } else if (provinceBean.name.contains("黑龙江")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_heilongjiang);
        } else if (provinceBean.name.contains("吉林")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_jilin);
        } else if (provinceBean.name.contains("辽宁")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_liaoning);
        } else if (provinceBean.name.contains("山西")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_shan1xi);
        } else if (provinceBean.name.contains("河北")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_hebei);
        } else if (provinceBean.name.contains("四川")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_sichuan);
        } else if (provinceBean.name.contains("广东")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_guangdong);
        } else if (provinceBean.name.contains("湖南")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.dz_hunan);
        } else if (provinceBean.name.contains("香港")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.xianggang);
        } else if (provinceBean.name.contains("澳门")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.aomen);
        } else if (provinceBean.name.contains("台湾")) {
            GlideUtil.withResource(holder.mIvIcon, R.mipmap.taiwan);
        }


    }

    /**
     * Caches the icon and name views found once per inflated row. As a non-static inner class,
     * each holder also keeps a reference to its adapter.
     */
    class ViewHolder {

        public ViewHolder(View view) {
            mIvIcon = view.findViewById(R.id.iv_icon);
            mTvName = view.findViewById(R.id.tv_name);
        }

        private final ImageView mIvIcon;
        private final TextView mTvName;


    }


}
