/*
 * Holds a count, code, message and a list of Serializable rows describing a doctor, hospital,
 * department and location as text fields.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class HealthcareListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public Object remark;
        public Object updateTime;
        public String description;
        public String hospitalDepart;
        /**
         * Location is held only as the text fields province, city and area, with no numeric codes,
         * unlike CareListEntity, which uses int codes plus label strings.
         */
        public String city;
        public String doctor;
        public String doctorLevel;
        public String province;
        public String hospital;
        public String contactNumber;
        public int id;
        public String doctorDesc;
        public String doctorResume;
        public ParamsBean params;
        public String area;
        public String createTime;
        public Object createBy;
        public String cover;

        public Object updateBy;
        public Object searchValue;

        public static class ParamsBean implements Serializable {
        }

    }
}
