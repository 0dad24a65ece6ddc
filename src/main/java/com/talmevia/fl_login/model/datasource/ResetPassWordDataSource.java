/*
 * Sends password-reset and email-registration requests through QuinRequester and maps their
 * responses. Reset returns only the status code as text. Registration builds its JSON body by hand
 * and returns a rebuilt wrapper.
 */
package com.talmevia.fl_login.model.datasource;

import com.talmevia.fl_login.api.LoginApi;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.bean.UserInfoBean;

import com.google.gson.Gson;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

import result.ResponseWrapper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetPassWordDataSource {
  private final LoginApi mApi = QuinServer.createService(LoginApi.class);

  /**
   * The API takes the code before the password, the reverse of this method's order. The caller
   * gets the response code as text: "0" on success, else the backend's status.
   */
  public Observable<String> resetPassword(String token, String password, String code){
    Observable<ResponseWrapper<Void>> request = QuinRequester.request(
            mApi.resetPassword(code, token, password, "aimo-daviky-server"));
    return request.map(ResetPassWordDataSource::unwrapResetPasswordResult);
  }

  public Observable<ResponseWrapper<UserInfoBean>> emailRegistration(String name, String password, String code){
    // The email value is sent under both the "email" and the "name" keys.
    HashMap<String, String> map = new HashMap<>();
    map.put("email", name);
    map.put("name", name);
    map.put("password", password);
    map.put("code", code);
    map.put("projectType", "aimo-daviky-server");
    // Gson turns the map into one flat JSON object of string values; the HashMap's key order does
    // not matter to JSON.
    String json = new Gson().toJson(map);
    // Wraps the JSON string as the request body with an application/json content type.
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

    Observable<ResponseWrapper<UserInfoBean>> request = QuinRequester.request(
        mApi.emailRegistration(body));
    // doOnError only observes failures with a no-op; the error still reaches the subscriber.
    return request.map(ResetPassWordDataSource::mapEmailRegistrationResult)
            .doOnError(ResetPassWordDataSource::ignoreEmailRegistrationError);
    }

    private static String unwrapResetPasswordResult(ResponseWrapper<Void> resetPasswordResult) {
      // String.valueOf turns the int code into text, so a status of 4001 becomes "4001".
      return String.valueOf(resetPasswordResult.code);
  }

  private static ResponseWrapper<UserInfoBean> mapEmailRegistrationResult(ResponseWrapper<UserInfoBean> signUpResult) {
      // Keeps the data and copies the code only when it is not 2000, leaving the constructor's
      // code in place for 2000.
      ResponseWrapper<UserInfoBean> result = new ResponseWrapper<>(signUpResult.data);
      if (signUpResult.code != 2000) {
        result.code = signUpResult.code;
      }
      return result;
  }

  private static void ignoreEmailRegistrationError(Throwable ignored) {
      // Errors are ignored
  }

}
