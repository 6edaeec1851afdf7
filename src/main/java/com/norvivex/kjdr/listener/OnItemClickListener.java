/*
 * Item click callback carrying the clicked view and its position.
 */
package com.norvivex.kjdr.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view,int pos);
}
