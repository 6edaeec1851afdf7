/*
 * Single-action callback that DialogUtil calls before dismissing one-button dialogs.
 */
package com.norvivex.kjdr.listener;

public interface OneSelectListener {
    void makeSure();
}
