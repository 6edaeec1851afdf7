/*
 * A RecyclerView row holder that finds the name label and the row container, and sends taps on the
 * container to the listener given at construction, with the row's position.
 */
package com.norvivex.kjdr.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.listener.OnItemClickListener;

class ViewHoder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView mTvName;
    LinearLayout ll_main;
    private OnItemClickListener mListener;

    public ViewHoder(View itemView, OnItemClickListener mListener) {
        super(itemView);
        this.mListener = mListener;
        mTvName = itemView.findViewById(R.id.tv_name);
        ll_main = itemView.findViewById(R.id.ll_main);
        ll_main.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it reflects where the row now sits, not where it
        // was bound.
        mListener.onItemClick(v, getPosition());
    }
}
