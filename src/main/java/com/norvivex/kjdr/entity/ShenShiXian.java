package com.norvivex.kjdr.entity;

/**
 * Every id, code and pid is a String here, whereas OpenDistrictEntity rows keep id and pid as int.
 */
public class ShenShiXian {
    public String Shicode; // 市城市code
    public String Shiname; // 市城市名字
    public String Shenname; // 省城市名字
    public String Shiid; // 市城市id
    public String Shenid; // 省城市id
    public String Shencode; // 省城市code
    public String Shenpid;
    public String Shipid;
    public String Xiancode; // 县城市code
    public String Xianid; // 县城市id
    public String Xianname; // 县城市名字
    public String Xianpid;
}
