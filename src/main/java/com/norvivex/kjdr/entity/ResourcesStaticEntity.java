/*
 * Holds a code, a message and two string settings.
 */
package com.norvivex.kjdr.entity;

import com.google.gson.annotations.SerializedName;

public class ResourcesStaticEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * Gson reads the dotted JSON key into this field, since dots can't appear in a Java name.
         */
        @SerializedName("kl.android.url")
        public String klAndroidUrl;
        public String kl_open_membership_price;
    }
}
