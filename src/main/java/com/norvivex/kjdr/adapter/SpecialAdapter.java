/*
 * Adapts two parallel lists for an AdapterView: names and drawable resource ids, matched by index,
 * so position n shows name n with icon n. The count comes from the name list only, so the icon
 * list must be at least as long. Rows are inflated once from a layout and reused through a holder
 * stored in the view's tag. Each reuse rebinds both the label and the icon.
 */
package com.norvivex.kjdr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivex.kjdr.R;
import com.norvivex.kjdr.utils.GlideUtil;

import java.util.List;

public class SpecialAdapter extends BaseAdapter {

    /**
     * Kept by reference, so the caller's later edits show here after the adapter is notified.
     */
    List<String> applyNameList;

    /**
     * Read with the same index as applyNameList; a shorter list makes setItem throw
     * IndexOutOfBoundsException.
     */
    List<Integer> applyIconList;

    public SpecialAdapter(List<String> applyNameList, List<Integer> applyIconList) {
        this.applyNameList = applyNameList;
        this.applyIconList = applyIconList;
    }

    @Override
    public int getCount() {
        return applyNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return applyNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so ids are stable only while the list order does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so findViewById runs once per
        // inflated row and not on every scroll.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Passing false for attach lets the parent's layout params apply without adding the
            // row twice; the AdapterView attaches the returned view itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        setItem(holder, position);
        return convertView;
    }

    private void setItem(ViewHolder holder, int position) {
        // Both fields are rewritten every time, so a recycled row keeps nothing from its last
        // position.
        holder.mTvName.setText(applyNameList.get(position));
        GlideUtil.withResource(holder.mIvIcon, applyIconList.get(position));
    }

    class ViewHolder {
        private final ImageView mIvIcon;
        private final TextView mTvName;

        public ViewHolder(View view) {
            mIvIcon = view.findViewById(R.id.iv_icon);
            mTvName = view.findViewById(R.id.tv_name);
        }
    }
}
