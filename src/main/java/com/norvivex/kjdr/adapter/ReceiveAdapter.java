/*
 * Lists orders from OrderListEntity in a list view: cover, title, specifications, total, item
 * count, and one of two action bars chosen by the order state. getView inflates item_receive only
 * when no view is recycled and keeps its children in a ViewHolder set as the tag. setItem then
 * refills every field for the position, using "——" for empty text. Both action bars get a
 * visibility on every bind, so a recycled row matches the current order.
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
import com.norvivex.kjdr.entity.OrderListEntity;
import com.norvivex.kjdr.utils.GlideUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 订单
 */
public class ReceiveAdapter extends BaseAdapter {

    /**
     * Held by reference as passed. getCount, getItem and setItem all index into it directly.
     */
    private List<OrderListEntity.RowsBean> mList;

    public ReceiveAdapter(List<OrderListEntity.RowsBean> mList) {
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
        // The position is the id, so ids change when orders are inserted or removed ahead of a
        // row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without attaching; the list view adds the returned view itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setItem(holder, position);
        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {
        OrderListEntity.RowsBean rowsBean = mList.get(position);


        if (!TextUtils.isEmpty(rowsBean.title)) {

            holder.title.setText(rowsBean.title);
        } else {
            holder.title.setText("——");
        }

        // specifications and commodityNum are strings on the entity and go to the views as they
        // are, with "——" for null or empty.
        if (!TextUtils.isEmpty(rowsBean.specifications)) {

            holder.specifications.setText(rowsBean.specifications);
        } else {
            holder.specifications.setText("——");
        }

        if (!TextUtils.isEmpty(String.valueOf(rowsBean.total))) {

            // The total is shown exactly as String.valueOf renders it; no formatting is applied
            // here.
            holder.total.setText(String.valueOf(rowsBean.total));
        } else {
            holder.total.setText("——");
        }


        if (!TextUtils.isEmpty(rowsBean.commodityNum)) {

            holder.commodityNum.setText(rowsBean.commodityNum);
        } else {
            holder.commodityNum.setText("——");
        }
        // The cover is requested on every bind, so a recycled row loads the current order's image.
        GlideUtil.withUrl(holder.cover, rowsBean.cover);

        // "待付款" and "待收货" each show their action bar. Any other state, or none, hides both,
        // which a recycled row may still show.
        if ("待付款".equals(rowsBean.orderState)) {
            holder.daifukuan.setVisibility(View.VISIBLE);
            holder.daishouhuo.setVisibility(View.GONE);
        } else if ("待收货".equals(rowsBean.orderState)) {
            holder.daifukuan.setVisibility(View.GONE);
            holder.daishouhuo.setVisibility(View.VISIBLE);
        } else {
            holder.daifukuan.setVisibility(View.GONE);
            holder.daishouhuo.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up all ten children once per inflated row. daifukuan and daishouhuo are the two bars
     * whose visibility setItem sets on every bind.
     */
    class ViewHolder {


        public ViewHolder(View view) {
            cover = view.findViewById(R.id.cover);
            title = view.findViewById(R.id.title);
            specifications = view.findViewById(R.id.specifications);
            total = view.findViewById(R.id.total);
            daifukuan = view.findViewById(R.id.daifukuan);
            daishouhuo = view.findViewById(R.id.daishouhuo);
            commodityNum = view.findViewById(R.id.commodityNum);
            daifukuan_quxiao = view.findViewById(R.id.daifukuan_quxiao);
            daifukuan_fukuan = view.findViewById(R.id.daifukuan_fukuan);
            daishouhuo_quxiao = view.findViewById(R.id.daishouhuo_quxiao);
        }

        private final ImageView cover;
        private final TextView title;
        private final TextView specifications;
        private final TextView total;
        private final AutoLinearLayout daifukuan;
        private final AutoLinearLayout daishouhuo;
        private final TextView commodityNum;
        private final TextView daifukuan_quxiao;
        private final TextView daifukuan_fukuan;
        private final TextView daishouhuo_quxiao;

    }


}
