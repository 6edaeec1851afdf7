/*
 * Holds a count, code, message and a list of Serializable video rows.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class EntertainmentVideoListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public Object searchValue;
        /**
         * category is typed Object here, while HealthVideoCategoryListEntity declares it as int,
         * so the two row types cannot share code that reads it as a number.
         */
        public Object category;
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
