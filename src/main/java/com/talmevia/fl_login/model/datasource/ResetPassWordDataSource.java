package com.talmevia.fl_login.model.datasource;

import com.talmevia.fl_login.api.LoginApi;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.bean.UserInfoBean;

import j7.h_2;

import java.util.HashMap;

import lb.m_2;

import response.ResponseWrapper;

import wb.b_2;
import wb.f_2;

import yc.MediaType;
import yc.RequestBody;
import yc.a0_2;

public class ResetPassWordDataSource {
  private final LoginApi mApi = QuinServer.createService(LoginApi.class);

  /**
   * The API takes the code before the password, the reverse of this method's order. The caller
   * gets the response code as text, so 2000 becomes "2000".
   */
  public m_2<String> resetPassword(String token, String password, String code){
    m_2<ResponseWrapper<Void>> request = QuinRequester.request(
            mApi.resetPassword(token, code, password, "aimo-daviky-server"));
    return new f_2<>(request, ResetPassWordDataSource::unwrapResetPasswordResult);
  }

  public m_2<ResponseWrapper<UserInfoBean>> emailRegistration(String name, String password, String code){
    // The email value is sent as both email and name.
    HashMap<String, String> map = new HashMap<>();
    map.put("email", name);
    map.put("name", name);
    map.put("password", password);
    map.put("code", code);
    map.put("projectType", "aimo-daviky-server");
    String json = new h_2().e(map);
    // The map is turned into the request body with an application/json media type.
    a0_2 body = RequestBody.c(MediaType.c("application/json"), json);

    m_2<ResponseWrapper<UserInfoBean>> request = QuinRequester.request(
        mApi.emailRegistration(body));
    return new b_2<>(new f_2<>(request, ResetPassWordDataSource::mapEmailRegistrationResult),
            ResetPassWordDataSource::ignoreEmailRegistrationError);
    }

    private static String unwrapResetPasswordResult(ResponseWrapper<Void> resetPasswordResult) {
      return String.valueOf(resetPasswordResult.code);
  }

  /**
   * Copies the data into a new wrapper. The code is copied only when it is not 2000.
   */
  private static ResponseWrapper<UserInfoBean> mapEmailRegistrationResult(ResponseWrapper<UserInfoBean> signUpResult) {
      ResponseWrapper<UserInfoBean> result = new ResponseWrapper<>(signUpResult.data);
      if (signUpResult.code != 2000) {
        result.code = signUpResult.code;
      }
      return result;
  }

  /**
   * Receives failures from emailRegistration and drops them.
   */
  private static void ignoreEmailRegistrationError(Throwable ignored) {
      // Errors are ignored
  }

}
