/*
 * Carries one user's profile, tenant, company, department, role and account details as a plain
 * data object that only stores values. Every field is public and also has a matching getter and
 * setter, so callers may read or write either way and both see the same value. Nothing is
 * validated or derived: each setter stores its argument as given. Fields that are never set keep
 * Java defaults, which is null for the String fields and 0 for the int fields.
 */
package com.landarix.basiclib.bean;

public class UserInfoBean {

    /**
     * Held as a plain String exactly as set, and getPassword returns it unchanged.
     */
    public String password;
    /**
     * userId and tenantId are Strings, whereas departmentId and companyId below are ints, so
     * comparing ids of different kinds needs a conversion.
     */
    public String userId;
    public String tenantId;
    public String userName;
    public String userDesc;
    public String avatar;
    public String mobile;
    public String email;
    /**
     * Zero can mean either unset or a real department 0, and the class cannot tell the two apart.
     */
    public int departmentId;
    public String departmentName;
    public String nickName;
    /**
     * Like the other int fields here (isHaveShop, intentAccess, isSyDing, createType), no range is
     * enforced, so any int is accepted.
     */
    public int status;
    public int isHaveShop;
    /**
     * roleNames, rolesIds, roleString and departmentIds have plural names but are single Strings,
     * and this class never splits, joins or checks them.
     */
    public String roleNames;
    public String rolesIds;
    public String userType;
    public int createType;
    public String appName;
    public int intentAccess;
    public String authorityShop;
    public String roleString;
    public String departmentIds;
    /**
     * Not computed from rolesIds or roleNames; it changes only when set, so it can disagree with
     * them.
     */
    public int roleCount;
    public int companyId;
    public String companyName;
    /**
     * Timestamps are kept as Strings with no parsing, so their format is whatever the setter
     * received.
     */
    public String createTime;
    public String updateTime;
    public int isSyDing;
    /**
     * dingDepartmentId and dingId are Strings and are independent of the int departmentId above.
     */
    public String dingDepartmentId;
    public String dingId;


    public String getAppName() {
        return appName;
    }

    public String getAuthorityShop() {
        return authorityShop;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateType() {
        return createType;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentIds() {
        return departmentIds;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDingDepartmentId() {
        return dingDepartmentId;
    }

    public String getDingId() {
        return dingId;
    }

    public String getEmail() {
        return email;
    }

    public int getIntentAccess() {
        return intentAccess;
    }

    public int getIsHaveShop() {
        return isHaveShop;
    }

    public int getIsSyDing() {
        return isSyDing;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the stored field directly, which is the same value reachable through the public
     * field.
     */
    public String getPassword() {
        return password;
    }

    public int getRoleCount() {
        return roleCount;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public String getRoleString() {
        return roleString;
    }

    public String getRolesIds() {
        return rolesIds;
    }

    public int getStatus() {
        return status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Setters overwrite without checks, and passing null for a String field simply stores null.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAuthorityShop(String authorityShop) {
        this.authorityShop = authorityShop;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    /**
     * The parameter is a primitive int, so null cannot be passed here, unlike the String setters.
     */
    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentIds(String departmentIds) {
        this.departmentIds = departmentIds;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDingDepartmentId(String dingDepartmentId) {
        this.dingDepartmentId = dingDepartmentId;
    }

    public void setDingId(String dingId) {
        this.dingId = dingId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIntentAccess(int intentAccess) {
        this.intentAccess = intentAccess;
    }

    public void setIsHaveShop(int isHaveShop) {
        this.isHaveShop = isHaveShop;
    }

    public void setIsSyDing(int isSyDing) {
        this.isSyDing = isSyDing;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Does not touch rolesIds or roleNames, so callers must keep the count consistent themselves.
     */
    public void setRoleCount(int roleCount) {
        this.roleCount = roleCount;
    }

    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }

    public void setRoleString(String roleString) {
        this.roleString = roleString;
    }

    public void setRolesIds(String rolesIds) {
        this.rolesIds = rolesIds;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
