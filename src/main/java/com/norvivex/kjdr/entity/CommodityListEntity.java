/*
 * Carries a list of commodity rows with a count, code and message; all of its types are
 * Serializable.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class CommodityListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public int id;
        public String title;
        /**
         * price, full and reduction are doubles here, while OpenCartListEntity holds full and
         * reduction as ints, so a cast between them drops any fraction.
         */
        public double price;
        public double full;
        public double reduction;
        public String specifications;
        public int points;
        public int category;
        public String detail;
        public String cover;
        public String longPicture;
        public String sales;
        public String createTime;
        public String updateTime;
        public String description;
        public ParamsBean params;

        public static class ParamsBean implements Serializable {
        }
    }
}
