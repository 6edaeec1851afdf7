/*
 * A RecyclerView adapter for a list of institution titles. Each row is inflated from item_old and
 * wrapped in a MyViewHoder that is given the click listener at creation time. onBindViewHolder
 * sets only the row's title text.
 */
package com.norvivex.kjdr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.entity.InstitutionsListEntity;
import com.norvivex.kjdr.listener.OnItemClickListener;

import java.util.List;

/**
 * 首页附近养老机构
 */
public class OldRecAdapter extends RecyclerView.Adapter<MyViewHoder> {

    /**
     * This field is package-visible and holds the caller's list by reference. It must be non-null,
     * since getItemCount calls size on it.
     */
    List<InstitutionsListEntity.RowsBean> list;

    public OldRecAdapter(List<InstitutionsListEntity.RowsBean> list) {
        this.list = list;
    }

    //holder 创建时带上，需在列表显示前设置
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_old, parent, false);
        // The listener is read at this point. A holder created while mClickListener is still null
        // is built with null.
        return new MyViewHoder(view, mClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        // The title is set exactly as given. There is no "——" fallback here, unlike the list
        // adapters.
        holder.mTvName.setText(list.get(position).title);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
