/*
 * Callback with a single parameterless refresh method.
 */
package com.norvivex.kjdr.listener;

public interface RefreshListener {
    public void refresh();
}
