package com.talmevia.fl_login.api;

import com.talmevia.fl_login.model.bean.WechatAccessTokenDataBean;

import lb.m_2;

import qd.f_2;
import qd.t_2;

/**
 * Exchanges a WeChat code for an access token. The caller passes appid, secret and grant_type on
 * every call.
 */
public interface WechatApi {

    /**
     * 使用微信code换取access_token
     */
    @f_2("sns/oauth2/access_token")
    m_2<WechatAccessTokenDataBean> getWechatAccessToken(
            @t_2("appid") String appid,
            @t_2("secret") String secret,
            @t_2("code") String code,
            @t_2("grant_type") String grant_type
    );
}
