package com.talmevia.fl_login.api;

import com.talmevia.fl_login.model.bean.GuestInfoBean;
import com.talmevia.fl_login.model.bean.LoginInfoBean;
import com.talmevia.fl_login.model.bean.VerifyEmailRespondBean;
import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.basiclib.bean.UserInfoBean;
import com.landarix.basiclib.constant.PillBoxBean;

import java.util.List;

import lb.m_2;

import qd.a_2;
import qd.c_2;
import qd.e_2;
import qd.f_2;
import qd.i_2;
import qd.o_2;
import qd.t_2;

import yc.RequestBody;

/**
 * Endpoints for login, registration and password reset. The two verify-code calls return
 * VerifyEmailRespondBean directly rather than inside QuinResult, so callers read the outcome from
 * that bean. resetPassword takes the code again, along with email and new password. getPillBoxList
 * takes the Authorization header value as an argument, so each caller passes the full token
 * string. Register and reset each have their own send and verify calls and must not be mixed.
 */
public interface LoginApi {

    String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";

    /**
     * 登录
     */
    @e_2
    @o_2("base/login/token")
    m_2<QuinResult<LoginInfoBean>> login(
            @c_2("username") String username,
            @c_2("password") String password,
            @c_2("isGuest") String isGuest,
            @c_2("clientType") String clientType,
            @c_2("projectType") String projectType
    );

    /**
     * 第三方登录（含微信，google）
     */
    @e_2
    @o_2("base/login/thirdParty/token")
    m_2<QuinResult<LoginInfoBean>> thirdPartyLogin(
            @c_2("login_type") String login_type,
            @c_2("token") String token,
            @c_2("uid") String uid,
            @c_2("clientType") String clientType,
            @c_2("projectType") String projectType
    );

    /**
     * 邮箱注册
     */
    @o_2("base/commonRegister/registerByEmail")
    m_2<QuinResult<UserInfoBean>> emailRegistration(
            @a_2 RequestBody params
    );


    /**
     * 游客登录
     */
    @e_2
    @o_2("base/commonRegister/registerByGuest")
    m_2<QuinResult<GuestInfoBean>> registerGuestByEmail(
            @c_2("email") String email,//邮件
            @c_2("projectType") String projectType
    );

    /**
     * 发送邮箱验证码
     * 接口功能描述：发送邮箱验证码
     */
    @e_2
    @o_2("base/commonRegister/sendRegisterVerifyCode")
    m_2<QuinResult<Void>> sendVerifyEmailRegister(
            @c_2("email") String email,
            @c_2("projectType") String projectType
    );

    /**
     * 发送验证邮件
     */
    @e_2
    @o_2("base/commonRegister/sendVerifyCode")
    m_2<QuinResult<Void>> sendVerifyEmailReset(
            @c_2("email") String email,
            @c_2("projectType") String projectType
    );

    /**
     * 验证邮箱验证码（注册用）
     */
    @o_2("base/commonRegister/verifyEmailCode")
    m_2<VerifyEmailRespondBean> verifyEmailCodeRegister(
            @t_2("code") String code,
            @t_2("email") String email,
            @t_2("projectType") String projectType
    );

    /**
     * 验证邮箱验证码（重置密码用）
     */
    @o_2("base/commonRegister/verifyResetEmailCode")
    m_2<VerifyEmailRespondBean> verifyEmailCodeResetPass(
            @t_2("code") String code,
            @t_2("email") String email,
            @t_2("projectType") String projectType
    );

    /**
     * 重置密码
     */
    @e_2
    @o_2("base/commonRegister/resetPassword")
    m_2<QuinResult<Void>> resetPassword(
            @c_2("code") String code, //验证码
            @c_2("email") String email, //邮箱
            @c_2("password") String password, //密码
            @c_2("projectType") String projectType
    );

    /**
     * 获取药盒列表
     */
    @f_2("daviky/davikyUserBox/user/list")
    m_2<QuinResult<List<PillBoxBean>>> getPillBoxList(@i_2("Authorization") String token);


    /**
     * 接口功能描述：根据语言获取用户协议信息
     *
     * @param language   语言
     * @param systemType 系统类型
     */
    @f_2("daviky/davikyManagement/h5")
    m_2<QuinResult<String>> getUserAgreement(
            @t_2("lang") String language,
            @t_2("systemType") String systemType);
}
