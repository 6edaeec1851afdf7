/*
 * Holds a code, message and category list; each entry has a label, a string id and an isSelect
 * flag that starts false.
 */
package com.norvivex.kjdr.entity;

import java.util.List;

public class HealthVideoCategoryEntity {

    public int code;
    public String msg;

    public List<DataBean> data;

    public static class DataBean {
        public String categoryLabel;
        public String categoryId;
        public boolean isSelect;
    }
}
