/*
 * Callback pair: a store's checked state by position, and a price recalculation.
 */
package com.norvivex.kjdr.listener;

/**
 * 商品回调
 */
public interface GoodsCallback {

    void checkedStore(int position, boolean checked);

    void calculationPrice();
}
