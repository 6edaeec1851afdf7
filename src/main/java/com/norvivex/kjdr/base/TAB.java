/*
 * Five constants in declaration order, ordinal 0 for EXIT through 4 for MY.
 */
package com.norvivex.kjdr.base;

public enum TAB {
    EXIT, HOME, MALL, ORDER, MY
}
