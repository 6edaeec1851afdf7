/*
 * Holds a count, code, message and a list of Serializable rows with text, cover, long picture,
 * price and phone fields.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class InformationListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public Object searchValue;
        public String content;
        public String cover;
        public Object remark;
        public Object extField2;
        public Object extField3;
        public Object extField1;
        public String title;
        /**
         * updateTime is a String here, while several sibling row types declare it as Object, so
         * reading it from those siblings needs a cast or conversion.
         */
        public String updateTime;
        public String depict;
        public Object createBy;
        public String price;
        public String createTime;
        public int id;
        public String longPicture;
        public ParamsBean params;

        public Object updateBy;

        public String phoneNumber;

        public static class ParamsBean implements Serializable {
        }
    }
}
