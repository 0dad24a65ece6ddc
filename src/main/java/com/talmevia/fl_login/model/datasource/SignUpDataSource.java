/*
 * Requests verification emails for registration and password reset, and checks the codes the user
 * enters. The send calls go through QuinRequester and reduce the response to its status code as
 * text. The verify calls use the API Observable directly, map the VerifyEmailRespondBean to its
 * integer code, and deliver results on the Android main thread.
 */
package com.talmevia.fl_login.model.datasource;

import com.talmevia.fl_login.api.LoginApi;
import com.talmevia.fl_login.model.bean.VerifyEmailRespondBean;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import result.ResponseWrapper;

public class SignUpDataSource {

  private final LoginApi mApi = QuinServer.createService(LoginApi.class);

  /**
   * Returns the response code as text: "0" on success, else the backend's status. The Void body
   * carries nothing else.
   */
  public Observable<String> sendVerifyEmailRegister(String email) {
    Observable<ResponseWrapper<Void>> request = QuinRequester.request(mApi.sendVerifyEmailRegister(email, "aimo-daviky-server"));
    return request.map(SignUpDataSource::unwrapSendVerifyEmailRegisterCode);
  }

  private static String unwrapSendVerifyEmailRegisterCode(ResponseWrapper<Void> sendVerifyEmailResult) {
    return String.valueOf(sendVerifyEmailResult.code);
  }

  public Observable<String> sendVerifyEmailReset(String email) {
    // Same as the register variant but for the reset flow; the result is the status code as text.
    Observable<ResponseWrapper<Void>> request = QuinRequester.request(mApi.sendVerifyEmailReset(email, "aimo-daviky-server"));
    return request.map(SignUpDataSource::unwrapSendVerifyEmailResetCode);
  }

  private static String unwrapSendVerifyEmailResetCode(ResponseWrapper<Void> sendVerifyEmailResult) {
    return String.valueOf(sendVerifyEmailResult.code);
  }

  public Observable<Integer> verifyEmailCodeRegister(String email, String verificationCode) {
    // Unlike the send calls this skips QuinRequester, so the raw bean arrives; the API takes the
    // code before the email.
    Observable<VerifyEmailRespondBean> request = mApi.verifyEmailCodeRegister(verificationCode, email, "aimo-daviky-server");
    // observeOn comes after map, so only delivery to the subscriber moves to the main thread.
    // doOnError follows it, so its no-op runs there and the error still propagates.
    return request.map(SignUpDataSource::extractRegisterCode).observeOn(AndroidSchedulers.mainThread())
            .doOnError(SignUpDataSource::ignoreVerifyEmailCodeRegisterError);
  }
  private static Integer extractRegisterCode(VerifyEmailRespondBean verifyEmailRespondBean) {
    // code is a primitive int, so it is boxed here and never null.
    return verifyEmailRespondBean.code;
  }

  private static void ignoreVerifyEmailCodeRegisterError(Throwable ignored) {
    // Errors are ignored
  }
  public Observable<Integer> verifyEmailCodeResetPass(String email, String verificationCode) {
    // Same shape as verifyEmailCodeRegister: code before email, no QuinRequester, and main-thread
    // delivery.
    Observable<VerifyEmailRespondBean> request = mApi.verifyEmailCodeResetPass(verificationCode, email, "aimo-daviky-server");
    return request.map(SignUpDataSource::extractResetPassCode).observeOn(AndroidSchedulers.mainThread())
            .doOnError(SignUpDataSource::ignoreVerifyEmailCodeResetPassError);
  }
  private static Integer extractResetPassCode(VerifyEmailRespondBean verifyEmailRespondBean) {
    return verifyEmailRespondBean.code;
  }

  private static void ignoreVerifyEmailCodeResetPassError(Throwable ignored) {
    // Errors are ignored
  }
}
