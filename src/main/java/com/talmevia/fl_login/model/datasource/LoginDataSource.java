package com.talmevia.fl_login.model.datasource;

import com.talmevia.fl_login.api.LoginApi;
import com.talmevia.fl_login.api.WechatApi;
import com.talmevia.fl_login.model.bean.GuestInfoBean;
import com.talmevia.fl_login.model.bean.LoginInfoBean;
import com.talmevia.fl_login.model.bean.WechatAccessTokenDataBean;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.constant.PillBoxBean;

import java.util.List;

import lb.m_2;

import response.ResponseWrapper;

import wb.b_2;
import wb.f_2;

public class LoginDataSource {

  /**
   * Each data source builds its own services. Wechat calls use a separate service from the login
   * calls.
   */
  private final LoginApi mApi = QuinServer.createService(LoginApi.class);
  private final WechatApi wechatApi = QuinServer.createWechatService(WechatApi.class);
  /**
   * Sends "false" where guestLogin sends "true". The other fixed arguments are the same.
   */
  public m_2<ResponseWrapper<LoginInfoBean>> emailLogin(String account, String password) {
    m_2<ResponseWrapper<LoginInfoBean>> request = QuinRequester.request(mApi.login(account, password, "false", "1", "aimo-daviky-server"));
    return new b_2<>(new f_2<>(request, LoginDataSource::mapEmailLoginResult),
            LoginDataSource::ignoreEmailLoginError);
  }

  public m_2<List<PillBoxBean>> getPillBoxList(String openId){
    m_2<ResponseWrapper<List<PillBoxBean>>> request = QuinRequester.request(mApi.getPillBoxList(openId));
    return new f_2<>(request, LoginDataSource::unwrapPillBoxList);
  }

  public m_2<String> getUserAgreement(String type, String language){
    m_2<ResponseWrapper<String>> request = QuinRequester.request(mApi.getUserAgreement(type, language));
    return new f_2<>(request, LoginDataSource::unwrapUserAgreement);
  }

  /**
   * Logs in with the uuid as the account and a fixed password. Unlike emailLogin, only the data
   * comes back and the response code is dropped.
   */
  public m_2<LoginInfoBean> guestLogin(String uuid){
    m_2<ResponseWrapper<LoginInfoBean>> request = QuinRequester.request(mApi.login(uuid, "123456",
              "true", "1", "aimo-daviky-server"));
    return new f_2<>(request, LoginDataSource::unwrapLoginInfo);
  }

  public m_2<GuestInfoBean> registerGuestByEmail(String email){
    m_2<ResponseWrapper<GuestInfoBean>> request = QuinRequester.request(
            mApi.registerGuestByEmail(email, "aimo-daviky-server"));
    return new f_2<>(request, LoginDataSource::unwrapGuestInfo);
  }

  /**
   * These unwrap helpers keep only data and discard the response code.
   */
  private static String unwrapUserAgreement(ResponseWrapper<String> requestResult) {
    return requestResult.data;
  }

  private static List<PillBoxBean> unwrapPillBoxList(ResponseWrapper<List<PillBoxBean>> requestResult) {
    return requestResult.data;
  }

  private static void ignoreEmailLoginError(Throwable ignored) {
    // Errors are ignored
  }

  /**
   * Builds a new wrapper around the same data. Only a code other than 2000 is copied across. For
   * 2000 the wrapper keeps whatever code its constructor sets.
   */
  private static ResponseWrapper<LoginInfoBean> mapEmailLoginResult(ResponseWrapper<LoginInfoBean> r) {
    ResponseWrapper<LoginInfoBean> result = new ResponseWrapper<>(r.data);
    if (r.code != 2000) result.code = r.code;
    return result;
  }

  private static GuestInfoBean unwrapGuestInfo(ResponseWrapper<GuestInfoBean> requestResult) {
    return requestResult.data;
  }

  private static LoginInfoBean unwrapLoginInfo(ResponseWrapper<LoginInfoBean> requestResult) {
    return requestResult.data;
  }

  public m_2<ResponseWrapper<LoginInfoBean>> thirdPartyLogin(String openId, String unionId, String thirdPartyName) {
    m_2<ResponseWrapper<LoginInfoBean>> request = QuinRequester.request(mApi.thirdPartyLogin(openId, unionId, thirdPartyName, "1", "aimo-daviky-server"));
    // The handler given here takes the Throwable and does nothing with it.
    return new b_2<>(new f_2<>(request, LoginDataSource::mapThirdPartyLoginResult),
            LoginDataSource::ignoreThirdPartyLoginError);
  }

    /**
     * Skips QuinRequester.request and returns the Wechat bean unwrapped. "authorization_code" is
     * the OAuth 2.0 grant type for exchanging a code for a token.
     */
    public m_2<WechatAccessTokenDataBean> getWechatAccessToken(String wechatApiId,
                                                   String wechatApiSecret,
                                                   String code){
      return wechatApi.getWechatAccessToken(wechatApiId, wechatApiSecret, code, "authorization_code");

    }

  private static void ignoreThirdPartyLoginError(Throwable ignored) {
    // Errors are ignored
  }

  /**
   * Same rule as mapEmailLoginResult: code 2000 is not copied.
   */
  private static ResponseWrapper<LoginInfoBean> mapThirdPartyLoginResult(ResponseWrapper<LoginInfoBean> r) {
    ResponseWrapper<LoginInfoBean> result = new ResponseWrapper<>(r.data);
    if (r.code != 2000) result.code = r.code;
    return result;
  }
}
