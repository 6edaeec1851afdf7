/*
 * Binds address rows to a list view, inflating one item_address layout per row and reusing
 * recycled views through a ViewHolder stored as the view tag. Each row shows the name and phone,
 * with a dash placeholder when either is empty, and a checkbox that shows whether the entry is the
 * default.
 */
package com.norvivex.kjdr.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.entity.AddressListEntity;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
    /**
     * Held by reference from the constructor, so the caller must call notifyDataSetChanged after
     * changing the list.
     */
    private List<AddressListEntity.RowsBean> mList;

    public AddressAdapter(List<AddressListEntity.RowsBean> data) {
        mList = data;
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
        // The id is just the position, so it does not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A recycled view already carries its holder in the tag, so findViewById runs only once
        // per inflated view.
        if (convertView != null) {
            mHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }
        setItem(mHolder, position);
        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {
        AddressListEntity.RowsBean rowsBean = mList.get(position);
        if (!TextUtils.isEmpty(rowsBean.name)) {
            holder.name.setText(rowsBean.name);
        } else {
            holder.name.setText("——");
        }
        if (!TextUtils.isEmpty(rowsBean.loginPhone)) {
            holder.loginPhone.setText(rowsBean.loginPhone);
        } else {
            holder.loginPhone.setText("——");
        }
        // Both branches are needed because a recycled checkbox keeps the state of the row it
        // showed before; only the value 1 counts as default.
        if (rowsBean.default1==1) {
            holder.default1.setChecked(true);
        }else {
            holder.default1.setChecked(false);
        }


    }

    class ViewHolder {
        private final TextView name;
        private final TextView loginPhone;
        private final TextView xiugai;
        private final CheckBox default1;

        public ViewHolder(View view) {
            this.name = view.findViewById(R.id.name);
            this.loginPhone = view.findViewById(R.id.loginPhone);
            this.xiugai = view.findViewById(R.id.xiugai);
            this.default1 = view.findViewById(R.id.default1);
        }
    }
}
