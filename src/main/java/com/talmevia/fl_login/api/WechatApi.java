/*
 * Declares one Retrofit GET that sends appid, secret, code and grant_type as query parameters and
 * maps the reply to WechatAccessTokenDataBean once it is subscribed.
 */
package com.talmevia.fl_login.api;

import com.talmevia.fl_login.model.bean.WechatAccessTokenDataBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WechatApi {

    /**
     * 使用微信code换取access_token
     */
    @GET("sns/oauth2/access_token")
    Observable<WechatAccessTokenDataBean> getWechatAccessToken(
            @Query("appid") String appid,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grant_type
    );
}
