/*
 * Holds a message, code and a DataBean with the same ten string fields as
 * CommodityPayEntity.DataBean; the two types are distinct, so neither can be assigned to the
 * other.
 */
package com.norvivex.kjdr.entity;

public class MyinfoUpgradeEntity {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public String method;
        public String sign;
        public String timestamp;
        public String version;
        public String notify_url;
        public String biz_content;
        public String app_id;
        public String charset;
        public String format;
        public String sign_type;
    }
}
