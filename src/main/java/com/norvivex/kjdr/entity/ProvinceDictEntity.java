/*
 * Holds a message, a code and a DataBean with one list of province entries, each having a string
 * code, a string label and an int pid; every type is Serializable.
 */
package com.norvivex.kjdr.entity;

import java.io.Serializable;
import java.util.List;

public class ProvinceDictEntity implements Serializable {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ProvinceBean> province;

        public static class ProvinceBean implements Serializable {

            public String code;
            public String label;
            public int pid;
        }
    }
}
