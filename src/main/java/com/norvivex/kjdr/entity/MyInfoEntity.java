/*
 * Holds a code, a message and a DataBean of user profile strings plus an id.
 */
package com.norvivex.kjdr.entity;

public class MyInfoEntity {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public String invitationCode;
        public String avatar;
        public String memberLevel;
        public String loginNickname;
        public String package365;
        public int id;
        public String userName;
        public String phonenumber;
        public StatusBean status;

        /**
         * status is a nested object with its own int code and label, separate from the outer
         * response code.
         */
        public static class StatusBean {

            public int code;
            public String label;

        }
    }
}
