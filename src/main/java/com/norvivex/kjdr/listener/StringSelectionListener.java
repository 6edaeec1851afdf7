/*
 * Receives only the picked string from the single-argument listSelector overload.
 */
package com.norvivex.kjdr.listener;

public interface StringSelectionListener {
    public void selecte(String string);
}
