/*
 * Holds a count, code, message and a list of Serializable rows with cover, title, long picture,
 * phone, int location codes and their label strings.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class PropertyListListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public Object searchValue;
        /**
         * content, depict and price are typed Object here, while CareListEntity and
         * DecorationListEntity declare them as String, so reading them needs a runtime type check.
         */
        public Object content;
        public String cover;
        public Object remark;
        public Object extField2;
        public Object extField3;
        public Object extField1;
        public String title;
        public Object updateTime;
        public Object depict;
        public Object createBy;
        public Object price;
        public int cityCode;

        public String cityCodeLabel;
        public String createTime;
        public int id;
        public String longPicture;
        public ParamsBean params;
        public int areaCode;
        public int provinceCode;
        public String phoneNumber;

        public String provinceCodeLabel;
        public String areaCodeLabel;

        public Object updateBy;

        public static class ParamsBean implements Serializable {
        }
    }
}
