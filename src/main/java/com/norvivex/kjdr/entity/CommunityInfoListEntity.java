/*
 * Holds a count, code, message and a list of Serializable rows carrying text, cover, video, author
 * fields and vote data.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class CommunityInfoListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public int loginTid;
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
        public String createTime;
        public String avatar;
        public int id;
        public String video;
        /**
         * isVote is an int, not a boolean, so it reads as 0 when no value is set; voteCount, by
         * contrast, is a string.
         */
        public int isVote;
        public Object searchValue;

        public Object updateBy;
        public String voteCount;
        public String nickName;

        public ParamsBean params;

        public static class ParamsBean implements Serializable {
        }

    }
}
