/*
 * Holds a code, a message and a list of image entries, each with an id, an int category, an image
 * string, a phone number and an Object extra; none of the types is Serializable.
 */
package com.norvivex.kjdr.entity;

import java.util.List;

public class LongImgEntity {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public Object searchValue;
        public String image;
        public Object remark;
        public Object createBy;
        public String createTime;
        public int id;
        public int category;
        public Object extra;

        public Object updateBy;
        public Object updateTime;

        public ParamsBean params;
        public String phoneNumber;

        public static class ParamsBean {
        }

    }
}
