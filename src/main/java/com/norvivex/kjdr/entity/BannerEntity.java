/*
 * Holds a code, a message and a list of DataBean items, each with an image string, id and
 * category; unlike the list entities here, none of its types implements Serializable.
 */
package com.norvivex.kjdr.entity;

import java.util.List;

public class BannerEntity {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public Object searchValue;
        public Object updateTime;
        public String image;
        public Object createBy;
        public String createTime;
        public int id;
        public int category;
        public Object remark;
        public ParamsBean params;
        public Object updateBy;

        public static class ParamsBean {
        }
    }
}
