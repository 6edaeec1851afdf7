/*
 * Lists communication entries from CommunicationListEntity: avatar, title, intro, price and
 * duration. getView inflates item_soul only when no view is recycled and stores a ViewHolder as
 * the tag. setItem writes every text field for the position, with "——" for null or empty values,
 * then passes the avatar URL to GlideUtil.withUrl.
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
import com.norvivex.kjdr.entity.CommunicationListEntity;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 心灵沟通
 */
public class SoulAdapter extends BaseAdapter {

    //心灵沟通
    private List<CommunicationListEntity.RowsBean> mList;

    public SoulAdapter(List<CommunicationListEntity.RowsBean> mList) {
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
        // The position is the id, so ids follow list order rather than the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_soul, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setItem(holder, position);
        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {

        CommunicationListEntity.RowsBean rowsBean = mList.get(position);

        // Each text field is written on both branches, so a recycled row never keeps the previous
        // entry's text.
        if (!TextUtils.isEmpty(rowsBean.title)) {

            holder.title.setText(rowsBean.title);
        } else {
            holder.title.setText("——");
        }

        if (!TextUtils.isEmpty(rowsBean.intro)) {

            holder.intro.setText(rowsBean.intro);
        } else {
            holder.intro.setText("——");
        }

        if (!TextUtils.isEmpty(rowsBean.price)) {

            holder.price.setText(rowsBean.price);
        } else {
            holder.price.setText("——");
        }

        // duration is a string on the entity and is shown exactly as given, with no unit added
        // here.
        if (!TextUtils.isEmpty(rowsBean.duration)) {

            holder.duration.setText(rowsBean.duration);
        } else {
            holder.duration.setText("——");
        }
        // The avatar is requested on every bind, so a recycled row loads the current entry's
        // image.
        GlideUtil.withUrl(holder.avatar, rowsBean.avatar);


    }

    /**
     * Holds the five children found once per inflated row, which getView reuses through the view's
     * tag.
     */
    class ViewHolder {


        public ViewHolder(View view) {
            avatar = view.findViewById(R.id.avatar);
            title = view.findViewById(R.id.title);
            intro = view.findViewById(R.id.intro);
            price = view.findViewById(R.id.price);
            duration = view.findViewById(R.id.duration);
        }

        private final ImageView avatar;
        private final TextView title;
        private final TextView intro;
        private final TextView price;
        private final TextView duration;

    }


}
