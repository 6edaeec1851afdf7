/*
 * Turns a list of image URL strings into list-view cells, each holding one ImageView from
 * item_img. getView reuses recycled cells through a ViewHolder stored as the tag. setItem hands
 * the URL at that position to GlideUtil.withUrl.
 */
package com.norvivex.kjdr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

/**
 * 照片
 */
public class ImageAdapter extends BaseAdapter {


    List<String> imageUrlList;

    public ImageAdapter(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    @Override
    public int getCount() {
        return imageUrlList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the URL string itself, so a caller reading a selected item gets the address, not
        // a view.
        return imageUrlList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id; no id is derived from the URL.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setItem(holder, position);

        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {
        GlideUtil.withUrl(holder.mIvIcon, imageUrlList.get(position));


    }

    /**
     * Keeps the single ImageView so recycled cells skip findViewById.
     */
    class ViewHolder {

        public ViewHolder(View view) {

            mIvIcon = view.findViewById(R.id.iv_icon);


        }

        private final ImageView mIvIcon;


    }


}
