/*
 * Holds a count, code, message and a list of Serializable rows whose coded attributes each have a
 * matching Label field.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class InstitutionsListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        /**
         * bedType, reception, featuredService, orgType and chargingStandard are Object-typed, each
         * with a matching Object Label field; readers must check runtime types, and a
         * non-serializable value makes serializing the row fail.
         */
        public Object bedType;
        public Object remark;
        public Object reception;
        public String updateTime;
        public String description;
        public String city;
        public String cover;
        public Object featuredService;
        public String province;
        public String area;
        /**
         * Location appears three ways: province, city and area strings, int codes with cityCode
         * declared further down, and CodeLabel strings; nothing here keeps them consistent.
         */
        public int provinceCode;
        public Object orgType;
        public String contactNumber;
        public int id;
        public Object chargingStandard;
        public String title;
        public ParamsBean params;
        public int areaCode;
        public String createTime;
        public Object createBy;

        public Object updateBy;
        public String content;
        public Object searchValue;

        public String longPicture;

        //关联字段
        public Object bedTypeLabel;
        public Object receptionLabel;
        public String areaCodeLabel;
        public String cityCodeLabel;

        public int cityCode;
        public Object orgTypeLabel;

        public Object featuredServiceLabel;

        public String provinceCodeLabel;
        public Object chargingStandardLabel;

        public static class ParamsBean implements Serializable {
        }
    }
}
