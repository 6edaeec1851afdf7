/*
 * Shows sojourn listings from CareListEntity: cover, title, price and a location line. getView
 * recycles rows through a ViewHolder kept as the tag, and setItem fills the fields, writing "——"
 * for anything empty. The location is built from the province, city and area labels when
 * homeAndAbroad is "1", and from the country label when it is "2". Any other value shows "——".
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
import com.norvivex.kjdr.entity.CareListEntity;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 旅居
 */
public class SojournAdapter extends BaseAdapter {

    private List<CareListEntity.RowsBean> mList;

    public SojournAdapter(List<CareListEntity.RowsBean> mList) {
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
        // The position is the id, so ids follow list order rather than the listing.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sojourn, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setItem(holder, position);
        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {

        CareListEntity.RowsBean rowsBean = mList.get(position);

        if (!TextUtils.isEmpty(rowsBean.title)) {

            holder.title.setText(rowsBean.title);
        } else {
            holder.title.setText("——");
        }

        // The price is already a string on this entity and is shown as given.
        if (!TextUtils.isEmpty(rowsBean.price)) {

            holder.price.setText(rowsBean.price);
        } else {
            holder.price.setText("——");
        }

        // Code "1" joins the non-empty labels with no separator. Province 浙江省, city 杭州市 and an
        // empty area give "浙江省杭州市"; if all three are empty, add stays empty and the row shows
        // "——".
        if (rowsBean.homeAndAbroad.equals("1")) {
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

            if (!TextUtils.isEmpty(add)) {
                holder.add.setText(add);
            } else {
                holder.add.setText("——");
            }
        } else if (rowsBean.homeAndAbroad.equals("2")) {
            if (!TextUtils.isEmpty(rowsBean.countryLabel)) {
                holder.add.setText(rowsBean.countryLabel);
            } else {
                holder.add.setText("——");
            }
        } else {
            holder.add.setText("——");
        }


        // The cover is requested on every bind, new or recycled.
        GlideUtil.withUrl(holder.cover, rowsBean.cover);
    }

    /**
     * Caches the four children found once per inflated row so recycled rows skip the lookups.
     */
    class ViewHolder {


        public ViewHolder(View view) {
            cover = view.findViewById(R.id.cover);
            title = view.findViewById(R.id.title);
            add = view.findViewById(R.id.add);
            price = view.findViewById(R.id.price);
        }

        private final ImageView cover;
        private final TextView title;
        private final TextView price;
        private final TextView add;

    }


}
