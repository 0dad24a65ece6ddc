/*
 * Wraps the backend login API and a separate WeChat service, exposing each call as an RxJava
 * Observable. Backend calls pass through QuinRequester.request and then a map step. Most unwrap
 * the response to its data, while email and third-party login keep the wrapper but rebuild it. The
 * WeChat token call goes straight to its service with no wrapping or mapping.
 */
package com.talmevia.fl_login.model.datasource;

import com.talmevia.fl_login.api.LoginApi;
import com.talmevia.fl_login.api.WechatApi;
import com.talmevia.fl_login.model.bean.LoginInfoBean;
import com.talmevia.fl_login.model.bean.WechatAccessTokenDataBean;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.constant.PillBoxBean;
import com.talmevia.pillcalendar.model.GuestInfoModel;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import result.ResponseWrapper;

public class LoginDataSource {

  /**
   * Both services are built once per data-source instance, when its fields are initialised.
   */
  private final LoginApi mApi = QuinServer.createService(LoginApi.class);
  private final WechatApi wechatApi = QuinServer.createWechatService(WechatApi.class);
  public Observable<ResponseWrapper<LoginInfoBean>> emailLogin(String account, String password) {
    // The third argument is "false" here, while guestLogin sends "true" in the same place with the
    // uuid as account.
    Observable<ResponseWrapper<LoginInfoBean>> request = QuinRequester.request(mApi.login(account, password, "false", "1", "aimo-daviky-server"));
    // doOnError only runs a no-op when the request fails; it does not catch anything, so the error
    // still reaches the subscriber.
    return request.map(LoginDataSource::mapEmailLoginResult)
            .doOnError(LoginDataSource::ignoreEmailLoginError);
  }

  public Observable<List<PillBoxBean>> getPillBoxList(String openId){
    Observable<ResponseWrapper<List<PillBoxBean>>> request = QuinRequester.request(mApi.getPillBoxList(openId));
    return request.map(LoginDataSource::unwrapPillBoxList);
  }

  public Observable<String> getUserAgreement(String type, String language){
    // The API takes language before type, the reverse of this method's parameter order.
    Observable<ResponseWrapper<String>> request = QuinRequester.request(mApi.getUserAgreement(language, type));
    return request.map(LoginDataSource::unwrapUserAgreement);
  }

  public Observable<LoginInfoBean> guestLogin(String uuid){
    // A guest logs in with the uuid as account and a fixed password.
    Observable<ResponseWrapper<LoginInfoBean>> request = QuinRequester.request(mApi.login(uuid, "123456",
              "true", "1", "aimo-daviky-server"));
    return request.map(LoginDataSource::unwrapLoginInfo);
  }

  public Observable<GuestInfoModel.DataBean> registerGuestByEmail(String email){
    Observable<ResponseWrapper<GuestInfoModel.DataBean>> request = QuinRequester.request(
            mApi.registerGuestByEmail(email, "aimo-daviky-server"));
    return request.map(LoginDataSource::unwrapGuestInfo);
  }

  private static String unwrapUserAgreement(ResponseWrapper<String> requestResult) {
    return requestResult.data;
  }

  private static List<PillBoxBean> unwrapPillBoxList(ResponseWrapper<List<PillBoxBean>> requestResult) {
    return requestResult.data;
  }

  private static void ignoreEmailLoginError(Throwable ignored) {
    // Errors are ignored
  }

  private static ResponseWrapper<LoginInfoBean> mapEmailLoginResult(ResponseWrapper<LoginInfoBean> r) {
    // Only the data and a non-2000 code carry over. For 2000 the result keeps whatever code the
    // ResponseWrapper(data) constructor gives it, while any other code, say 4001, is copied
    // unchanged.
    ResponseWrapper<LoginInfoBean> result = new ResponseWrapper<>(r.data);
    if (r.code != 2000) result.code = r.code;
    return result;
  }

  private static GuestInfoModel.DataBean unwrapGuestInfo(ResponseWrapper<GuestInfoModel.DataBean> requestResult) {
    return requestResult.data;
  }

  private static LoginInfoBean unwrapLoginInfo(ResponseWrapper<LoginInfoBean> requestResult) {
    return requestResult.data;
  }

  public Observable<ResponseWrapper<LoginInfoBean>> thirdPartyLogin(String openId, String unionId, String thirdPartyName) {
    Observable<ResponseWrapper<LoginInfoBean>> request = QuinRequester.request(mApi.thirdPartyLogin(openId, unionId, thirdPartyName, "1", "aimo-daviky-server"));
    return request.map(LoginDataSource::mapThirdPartyLoginResult)
            .doOnError(LoginDataSource::ignoreThirdPartyLoginError);
  }

    public Observable<WechatAccessTokenDataBean> getWechatAccessToken(String wechatApiId,
                                                   String wechatApiSecret,
                                                   String code){
      // Skips QuinRequester and calls the WeChat service directly, exchanging the code for a token
      // under the OAuth "authorization_code" grant type.
      return wechatApi.getWechatAccessToken(wechatApiId, wechatApiSecret, code, "authorization_code");

    }

  private static void ignoreThirdPartyLoginError(Throwable ignored) {
    // Errors are ignored
  }

  /**
   * Same rebuild as mapEmailLoginResult: the data is kept, and the code is copied only when it is
   * not 2000.
   */
  private static ResponseWrapper<LoginInfoBean> mapThirdPartyLoginResult(ResponseWrapper<LoginInfoBean> r) {
    ResponseWrapper<LoginInfoBean> result = new ResponseWrapper<>(r.data);
    if (r.code != 2000) result.code = r.code;
    return result;
  }
}
