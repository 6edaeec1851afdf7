/*
 * Holds a code, a message and a DataBean of ten string fields; MyinfoUpgradeEntity.DataBean
 * declares the same ten fields.
 */
package com.norvivex.kjdr.entity;

public class CommodityPayEntity {

    public int code;
    public String msg;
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
