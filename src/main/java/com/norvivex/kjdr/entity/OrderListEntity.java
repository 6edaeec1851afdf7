/*
 * Holds a count, code, message and a list of order rows mixing commodity, payment, delivery
 * address and state fields; none of its types is Serializable.
 */
package com.norvivex.kjdr.entity;

import java.util.List;

public class OrderListEntity {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean {

        public String tradeType;
        public String commodityCover;
        public int discount;
        public int packageId;
        public Object extra3;
        public Object transactionId;
        public String outTradeNo;
        public Object remark;
        public Object updateTime;
        public String cover;
        public Object successTime;
        /**
         * This row-level total is a separate field from the list-level total in OrderListEntity.
         */
        public int total;
        public Object extra2;
        /**
         * commodityId is typed Object while commodityNum is a String, so both need converting
         * before use as numbers.
         */
        public Object commodityId;
        public String specifications;
        public String phonenumber;
        public Object loginId;
        public Object searchValue;
        public Object prepayDesc;
        /**
         * The four deliveryAddr fields are Object-typed and default to null, so readers must
         * handle null and check runtime types.
         */
        public Object deliveryAddrProvince;
        public Object bankType;
        public Object prepayId;
        public Object createBy;
        public Object prepayState;
        public Object notificationTime;
        public int costPrice;
        public Object tradeState;
        public Object tradeStateDesc;
        public Object prepayCode;
        public Object deliveryAddrArea;
        public String createTime;
        public String title;
        public Object deliveryAddrCity;
        public Object trackingNumber;
        public Object deliveryAddrDetail;
        public String orderState;
        public String extra1;
        public String commodityNum;
        public int id;
        public ParamsBean params;
        public int loginTid;
        public Object updateBy;
        public int commodityFullPrice;
        public String commodityTitle;
        public String commodityCategory;

        public static class ParamsBean {

        }
    }
}
