/*
 * Wraps a count, code, message and a list of Serializable rows.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class CommunicationListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public Object remark;
        public String updateTime;
        /**
         * duration and price are strings rather than numbers, so any arithmetic on them needs them
         * parsed first.
         */
        public String duration;
        public String price;
        public String intro;
        public String contactNumber;
        public int id;
        public String title;
        public String avatar;
        public String createTime;
        public Object createBy;
        public ParamsBean params;
        /**
         * extraDesc is typed Object, so readers must check its runtime type before using it.
         */
        public Object extraDesc;

        public Object updateBy;
        public Object searchValue;

        public static class ParamsBean implements Serializable {
        }

    }
}
