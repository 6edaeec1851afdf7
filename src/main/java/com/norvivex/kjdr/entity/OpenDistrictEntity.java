/*
 * Holds a message, a code and a Serializable list named data of entries with int id and pid and
 * string code and name.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class OpenDistrictEntity implements Serializable {

    public String msg;
    public int code;
    public List<RowsBean> data;

    public static class RowsBean implements Serializable {

        public int id;
        public int pid;
        public String code;
        public String name;
    }
}
