/*
 * Wraps a count, code, message and a list of Serializable rows; each row has both a single
 * multiPicture string and a separate imgList, and nothing here keeps the two in step.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class AdviceListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public String createTime;
        public String multiPicture;
        public String description;
        public String updateTime;
        public String contactNumber;
        public int id;
        public String name;
        public ParamsBean params;
        public String cover;
        public String video;

        public List<String> imgList;

        public static class ParamsBean implements Serializable {
        }

    }
}
