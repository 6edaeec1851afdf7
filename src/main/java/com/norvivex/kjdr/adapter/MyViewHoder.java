/*
 * Row holder for a RecyclerView that finds tv_name and ll_main and forwards taps on ll_main,
 * together with the row's position, to the listener given at construction.
 */
package com.norvivex.kjdr.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.listener.OnItemClickListener;

class MyViewHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView mTvName;

    LinearLayout ll_main;

    private OnItemClickListener mListener;

    public MyViewHoder(View itemView, OnItemClickListener listener) {
        super(itemView);
        //将全局的监听赋值给接口
        this.mListener = listener;
        mTvName = itemView.findViewById(R.id.tv_name);


        ll_main = itemView.findViewById(R.id.ll_main);

        //为ll_main添加点击事件
        ll_main.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The listener receives the tapped view, which is ll_main, and the position getPosition
        // reports at the moment of the tap.
        mListener.onItemClick(v, getPosition());
    }


}
