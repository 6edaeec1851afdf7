/*
 * Two-button dialog callback; DialogUtil dismisses the dialog after either method returns.
 */
package com.norvivex.kjdr.listener;

public interface HintTwoSelectListener {
    void makeSure();
    void cancel();
}
