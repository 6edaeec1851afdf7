/*
 * Carries a count, code, message and a list of rows whose fields combine text, prices held as
 * strings, and location codes with matching label strings; every nested type is Serializable.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class CareListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public Object searchValue;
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
        public String price;
        /**
         * cityCode, areaCode and provinceCode are ints, so a missing value reads as 0, while their
         * Label strings are separate fields that nothing here keeps consistent with the codes.
         */
        public int cityCode;
        public String createTime;
        public int id;
        public String homeAndAbroad;
        public String longPicture;
        public ParamsBean params;
        public int areaCode;
        public int provinceCode;
        public String provinceCodeLabel;
        public String countryLabel;
        public String cityCodeLabel;
        public String add;
        public String areaCodeLabel;
        public String phoneNumber;
        public Object country;

        public Object updateBy;

        public static class ParamsBean implements Serializable {
        }
    }
}
