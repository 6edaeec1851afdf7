/*
 * Holds a code, a message and three strings: originalFilename, fileName and url.
 */
package com.norvivex.kjdr.entity;

public class ImgLodeEntity {

    public int code;
    public String originalFilename;
    public String fileName;
    public String url;
    public String msg;

}
