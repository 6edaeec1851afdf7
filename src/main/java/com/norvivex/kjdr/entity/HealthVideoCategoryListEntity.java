/*
 * Holds a count, code, message and a list of Serializable video rows whose fields match
 * EntertainmentVideoListEntity's rows except for the type of category.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class HealthVideoCategoryListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public Object searchValue;
        /**
         * category is an int here, so a row with no category value reads as 0.
         */
        public int category;
        public String cover;
        public Object remark;
        public String title;
        public Object updateTime;
        public String description;
        public Object createBy;
        public String createTime;
        public int id;
        public String video;
        public ParamsBean params;

        public Object updateBy;

        public static class ParamsBean implements Serializable {
        }
    }
}
