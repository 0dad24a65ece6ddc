/*
 * Holds status fields plus a DataBean with an access token, scope, domain, openid, token type and
 * an int expires_in, and an empty ExtraBean.
 */
package com.talmevia.pillcalendar.model;

public class TokenModel {

    
    public String path;

    public int code;

    public String message;
    public String timestamp;
    public DataBean data;
    public ExtraBean extra;

    public static class DataBean {

        public String access_token;
        public String scope;
        public String domain;
        public String openid;
        public String token_type;
        public int expires_in;
        
    }

    public static class ExtraBean {
    }
}
