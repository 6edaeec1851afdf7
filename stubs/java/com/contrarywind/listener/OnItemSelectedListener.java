// Stand-in for the com.contrarywind wheel view's selection callback.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
