/*
 * Holds a count, code, message and a list of rows combining commodity fields with commodityId,
 * commodityNum and a check flag that starts false; none of the types is Serializable.
 */
package com.norvivex.kjdr.entity;

import java.util.List;

public class OpenCartListEntity {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public String title;
        public double price;
        public int full;
        public int reduction;
        public String specifications;
        public String description;
        public String cover;
        public int points;
        public String detail;

        public boolean check;
        public int commodityId;
        public int commodityNum;
    }
}
