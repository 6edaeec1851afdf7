/*
 * Holds a count, code, message and a list of Serializable rows with text, cover, video, contact
 * number and pictures.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class ServiceListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public Object remark;
        public String updateTime;
        /**
         * multiPicture is a single string and imgList a separate list; nothing here derives one
         * from the other, so code that fills one must fill the other itself.
         */
        public String multiPicture;
        public String description;
        public int id;
        public String contactNumber;
        public String title;
        public ParamsBean params;
        public Object createBy;
        public String createTime;
        public String content;
        public String cover;
        public Object searchValue;
        public String video;

        public Object updateBy;

        public List<String> imgList;

        public static class ParamsBean implements Serializable {
        }
    }
}
