/*
 * Holds only a numeric code and a message, with no payload.
 */
package com.norvivex.kjdr.entity;

public class BaseEntity {

    public int code;
    public String msg;
}
