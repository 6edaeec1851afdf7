/*
 * Shows one text row per string in the given list. getView inflates item_string when there is no
 * row to recycle and writes the string at the position into tv_name.
 */
package com.norvivex.kjdr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvivex.kjdr.R;

import java.util.List;

/**
 * 列表选择器的文字行
 */
public class TextAdapter extends BaseAdapter {

    /**
     * The caller's list is read directly on every call and must not be null.
     */
    private List<String> mList;

    public TextAdapter(List<String> mList) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_string, parent, false);
        }
        // tv_name is looked up again on every call because no holder is cached. The string is
        // shown as is, with no empty-value fallback.
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(mList.get(position));
        return convertView;
    }
}
