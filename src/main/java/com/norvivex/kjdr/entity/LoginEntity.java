/*
 * Holds a code, a message and a DataBean with token name and value, login id, type and device, an
 * isLogin flag, and four int timeouts that default to 0 when absent.
 */
package com.norvivex.kjdr.entity;

public class LoginEntity {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public int sessionTimeout;
        public String tokenName;
        public int tokenTimeout;
        public String loginId;
        public int tokenSessionTimeout;
        public boolean isLogin;
        public String loginType;
        public String loginDevice;
        public int tokenActivityTimeout;
        public String tokenValue;

    }
}
