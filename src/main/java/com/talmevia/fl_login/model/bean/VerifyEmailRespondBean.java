/*
 * Holds the code, message and path of an email-verification response.
 */
package com.talmevia.fl_login.model.bean;

public class VerifyEmailRespondBean {
  public int code;
  public String message;
  public String path;
}
