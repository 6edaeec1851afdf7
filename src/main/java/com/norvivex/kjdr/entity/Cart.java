/*
 * Pairs an id with a quantity num; both start at 0.
 */
package com.norvivex.kjdr.entity;

public class Cart {
    public int id;
    public int num;
}
