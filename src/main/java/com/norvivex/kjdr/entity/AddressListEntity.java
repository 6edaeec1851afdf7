/*
 * Carries a list of address rows with a total count, a numeric code and a message; every nested
 * type also implements Serializable, so the whole graph can be serialized together.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class AddressListEntity implements Serializable {

    /**
     * total is a plain field set independently of rows, so it is not guaranteed to equal
     * rows.size().
     */
    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        /**
         * Object-typed fields such as remark must hold serializable values at runtime, or
         * serializing the row throws NotSerializableException.
         */
        public Object remark;
        public Object updateTime;
        public String detail;
        public String city;
        public int id;
        public String name;
        public ParamsBean params;
        public String area;
        public String createTime;
        public int loginTid;
        public Object createBy;
        public String province;
        public Object searchValue;
        public Object updateBy;
        public String phone;
        public int default1;
        public String loginPhone;

        public boolean check;

        public static class ParamsBean implements Serializable {
        }

    }
}
