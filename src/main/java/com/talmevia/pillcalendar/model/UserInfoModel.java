/*
 * Status fields and a timestamp wrap a DataBean of account details (names, contact, company,
 * department, role strings and counts, status codes) plus an empty ExtraBean. Every field is
 * public and there are no methods, so any caller can change values in place.
 */
package com.talmevia.pillcalendar.model;

public class UserInfoModel {

    
    public String path;
    
    public int code;
    public String message;
    public String timestamp;
    public DataBean data;
    public ExtraBean extra;

    public static class DataBean {
        /**
         * isHaveShop, isSyDing and intentAccess are ints rather than booleans, so checks must
         * compare numbers.
         */
        public int isHaveShop;
        public String nickName;
        public String createTime;
        public String tenantId;
        public String userId;
        public String updateTime;
        public String password;
        public String dingDepartmentId;
        public String appName;
        public int roleCount;
        public String dingId;
        public String avatar;
        public String roleNames;
        public String companyName;
        public int companyId;
        public String userName;
        public int departmentId;
        public String departmentName;
        public int intentAccess;
        public int isSyDing;
        public int createType;
        public String departmentIds;
        public int status;
        public String rolesIds;
        public String mobile;
        public String roleString;
        public String authorityShop;
        public String userType;
        public String email;
        public String userDesc;
    }

    public static class ExtraBean {
    }
}
