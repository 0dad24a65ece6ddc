package com.talmevia.fl_login.model.datasource;

import com.talmevia.fl_login.api.LoginApi;
import com.talmevia.fl_login.model.bean.VerifyEmailRespondBean;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;

import dc.a_2;

import lb.m_2;

import response.ResponseWrapper;

import wb.b_2;
import wb.f_2;

public class SignUpDataSource {

  private final LoginApi mApi = QuinServer.createService(LoginApi.class);

  /**
   * Returns the response code as text, for example "2000". The Void body carries nothing else.
   */
  public m_2<String> sendVerifyEmailRegister(String email) {
    m_2<ResponseWrapper<Void>> request = QuinRequester.request(mApi.sendVerifyEmailRegister(email, "aimo-daviky-server"));
    return new f_2<>(request, SignUpDataSource::unwrapSendVerifyEmailRegisterCode);
  }

  private static String unwrapSendVerifyEmailRegisterCode(ResponseWrapper<Void> sendVerifyEmailResult) {
    return String.valueOf(sendVerifyEmailResult.code);
  }

  /**
   * Same as sendVerifyEmailRegister, but for the reset-password flow.
   */
  public m_2<String> sendVerifyEmailReset(String email) {
    m_2<ResponseWrapper<Void>> request = QuinRequester.request(mApi.sendVerifyEmailReset(email, "aimo-daviky-server"));
    return new f_2<>(request, SignUpDataSource::unwrapSendVerifyEmailResetCode);
  }

  private static String unwrapSendVerifyEmailResetCode(ResponseWrapper<Void> sendVerifyEmailResult) {
    return String.valueOf(sendVerifyEmailResult.code);
  }

  /**
   * Unlike the send calls, this skips QuinRequester.request. The code is read straight from the
   * returned bean.
   */
  public m_2<Integer> verifyEmailCodeRegister(String email, String verificationCode) {
    m_2<VerifyEmailRespondBean> request = mApi.verifyEmailCodeRegister(email, verificationCode, "aimo-daviky-server");
    // The handler given here takes the Throwable and does nothing with it.
    return new b_2<>(new f_2<>(request, SignUpDataSource::extractRegisterCode).d(a_2.a),
            SignUpDataSource::ignoreVerifyEmailCodeRegisterError);
  }
  private static Integer extractRegisterCode(VerifyEmailRespondBean verifyEmailRespondBean) {
    return verifyEmailRespondBean.code;
  }

  private static void ignoreVerifyEmailCodeRegisterError(Throwable ignored) {
    // Errors are ignored
  }
  /**
   * Same flow as verifyEmailCodeRegister, sent to the reset-password endpoint.
   */
  public m_2<Integer> verifyEmailCodeResetPass(String email, String verificationCode) {
    m_2<VerifyEmailRespondBean> request = mApi.verifyEmailCodeResetPass(email, verificationCode, "aimo-daviky-server");
    return new b_2<>(new f_2<>(request, SignUpDataSource::extractResetPassCode).d(a_2.a),
            SignUpDataSource::ignoreVerifyEmailCodeResetPassError);
  }
  private static Integer extractResetPassCode(VerifyEmailRespondBean verifyEmailRespondBean) {
    return verifyEmailRespondBean.code;
  }

  private static void ignoreVerifyEmailCodeResetPassError(Throwable ignored) {
    // Errors are ignored
  }
}
