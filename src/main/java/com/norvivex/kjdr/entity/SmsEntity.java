/*
 * Holds only a numeric code and a message, as BaseEntity does.
 */
package com.norvivex.kjdr.entity;

public class SmsEntity {

    public int code;
    public String msg;
}
