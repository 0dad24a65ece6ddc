/*
 * Holds the login result the backend returns: an access token with its lifetime, the user's
 * openid, scope, token type and domain. Fields are public, so callers can read them directly or
 * through the camel-case accessors, each of which reads or writes its field with no checks.
 */
package com.talmevia.fl_login.model.bean;

public class LoginInfoBean {
  public String access_token;
  public int expires_in;
  public String openid;
  public String scope;
  public String token_type;
  public String domain;


  public void setAccessToken(String access_token) {
    this.access_token = access_token;
  }

  public String getAccessToken() {
    return access_token;
  }

  public void setExpiresIn(int expires_in) {
    this.expires_in = expires_in;
  }

  public int getExpiresIn() {
    return expires_in;
  }

  public void setOpenid(String openid) {
    this.openid = openid;
  }

  public String getOpenid() {
    return openid;
  }

  public void setScope(String scope) {
    this.scope = scope;
  }

  public String getScope() {
    return scope;
  }

  public void setTokenType(String token_type) {
    this.token_type = token_type;
  }

  public String getTokenType() {
    return token_type;
  }

  public void setDomain(String domain) {
    this.domain = domain;
  }

  public String getDomain() {
    return domain;
  }
}
