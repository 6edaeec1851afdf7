/*
 * Payment choice callback, one method per method that paySelector can map to.
 */
package com.norvivex.kjdr.listener;

public interface PayWayListener {
    public void wechat();
    public void ali();
}
