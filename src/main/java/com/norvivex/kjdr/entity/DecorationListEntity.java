/*
 * Holds a count, code, message and a list of Serializable rows; the row fields are a subset of
 * CareListEntity's rows, lacking the Label strings, add, country and homeAndAbroad.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class DecorationListEntity implements Serializable {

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
        public Object updateTime;
        public String depict;
        public Object createBy;
        public String price;
        /**
         * The three location codes are ints and default to 0 when unset, with no label fields here
         * to name them.
         */
        public int cityCode;
        public String createTime;
        public int id;
        public String longPicture;
        public ParamsBean params;
        public int areaCode;
        public int provinceCode;
        public String phoneNumber;

        public Object updateBy;

        public static class ParamsBean implements Serializable {
        }
    }
}
