/*
 * Receives the picked string together with its index in the source list.
 */
package com.norvivex.kjdr.listener;

public interface StringIndexSelectionListener {
    public void selecte(String string,int position);
}
