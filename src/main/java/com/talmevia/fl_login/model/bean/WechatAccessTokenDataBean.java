/*
 * Carries the fields of the access-token response from the WeChat service.
 */
package com.talmevia.fl_login.model.bean;

public class WechatAccessTokenDataBean {
  public String access_token;
  public int    expires_in;
  public String refresh_token;
  public String openid;
  public String scope;
  public String unionid;
}
