/*
 * Holds a count, code, message and a list of rows with author, cover, title and vote data; none of
 * the types is Serializable.
 */
package com.norvivex.kjdr.entity;

import java.util.List;

public class RankingListEntity {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean {

        public Object extField3;
        public Object remark;
        public Object updateTime;
        public int loginTid;
        public int id;
        public Object extField2;
        public String avatar;
        public String voteCount;
        public String createTime;
        public Object createBy;
        public ParamsBean params;
        public String title;
        /**
         * sortedMonth is an int and voteCount a string, so sorting or summing votes requires
         * parsing voteCount first.
         */
        public int sortedMonth;
        public String nickName;
        public Object extField1;
        public String cover;
        public Object searchValue;
        public Object updateBy;

        public static class ParamsBean {
        }
    }
}
