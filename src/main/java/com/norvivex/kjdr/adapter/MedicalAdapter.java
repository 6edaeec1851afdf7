/*
 * Binds hospital rows to a RecyclerView, with each item_medical row showing the row's hospital
 * field. The click listener is handed to each ViewHoder when it is created. setOnItemClickListener
 * must therefore be called before rows are created, because holders already built keep the value
 * they were given.
 */
package com.norvivex.kjdr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.entity.HealthcareListEntity;
import com.norvivex.kjdr.listener.OnItemClickListener;

import java.util.List;

/**
 * 医疗
 */
public class MedicalAdapter extends RecyclerView.Adapter<ViewHoder> {

    List<HealthcareListEntity.RowsBean> list;

    public MedicalAdapter(List<HealthcareListEntity.RowsBean> list) {
        this.list = list;


    }

    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }


    @Override
    public ViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medical, parent, false);
        return new ViewHoder(view, mClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHoder holder, int position) {
        HealthcareListEntity.RowsBean rowsBean = list.get(position);

        // Only the hospital text depends on the position. The click target is fixed when the
        // holder is created and is not rebound here.
        holder.mTvName.setText(rowsBean.hospital);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
