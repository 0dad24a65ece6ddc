/*
 * Declares the Retrofit endpoints used for sign-in, registration, email verification, password
 * reset, the pill box list and the user agreement text. Retrofit builds an implementation from
 * these annotations. Each method returns a cold RxJava Observable, so no request is sent until it
 * is subscribed, and each new subscription sends the request again. Most responses arrive wrapped
 * in QuinResult, while the two code-verification calls map straight into VerifyEmailRespondBean.
 * Paths are relative and resolve against the base URL of whichever Retrofit instance creates the
 * interface.
 */
package com.talmevia.fl_login.api;

import com.talmevia.fl_login.model.bean.LoginInfoBean;
import com.talmevia.fl_login.model.bean.VerifyEmailRespondBean;
import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.basiclib.bean.UserInfoBean;
import com.landarix.basiclib.constant.PillBoxBean;
import com.talmevia.pillcalendar.model.GuestInfoModel;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface LoginApi {

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant
     * reachable as LoginApi.STRING_AIMO_DAVIKY_SERVER.
     */
    String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("base/login/token")
    Observable<QuinResult<LoginInfoBean>> login(
            @Field("username") String username,
            @Field("password") String password,
            @Field("isGuest") String isGuest,
            @Field("clientType") String clientType,
            @Field("projectType") String projectType
    );

    /**
     * 第三方登录（含微信，google）
     */
    @FormUrlEncoded
    @POST("base/login/thirdParty/token")
    Observable<QuinResult<LoginInfoBean>> thirdPartyLogin(
            @Field("login_type") String login_type,
            @Field("token") String token,
            @Field("uid") String uid,
            @Field("clientType") String clientType,
            @Field("projectType") String projectType
    );

    /**
     * 邮箱注册
     */
    @POST("base/commonRegister/registerByEmail")
    Observable<QuinResult<UserInfoBean>> emailRegistration(
            @Body RequestBody params
    );


    /**
     * 游客登录
     */
    @FormUrlEncoded
    @POST("base/commonRegister/registerByGuest")
    Observable<QuinResult<GuestInfoModel.DataBean>> registerGuestByEmail(
            @Field("email") String email,//邮件
            @Field("projectType") String projectType
    );

    /**
     * 发送邮箱验证码
     * 接口功能描述：发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("base/commonRegister/sendRegisterVerifyCode")
    Observable<QuinResult<Void>> sendVerifyEmailRegister(
            @Field("email") String email,
            @Field("projectType") String projectType
    );

    /**
     * 发送验证邮件
     */
    @FormUrlEncoded
    @POST("base/commonRegister/sendVerifyCode")
    Observable<QuinResult<Void>> sendVerifyEmailReset(
            @Field("email") String email,
            @Field("projectType") String projectType
    );

    /**
     * 验证邮箱验证码（注册用）
     */
    @POST("base/commonRegister/verifyEmailCode")
    Observable<VerifyEmailRespondBean> verifyEmailCodeRegister(
            @Query("code") String code,
            @Query("email") String email,
            @Query("projectType") String projectType
    );

    /**
     * 验证邮箱验证码（重置密码用）
     */
    @POST("base/commonRegister/verifyResetEmailCode")
    Observable<VerifyEmailRespondBean> verifyEmailCodeResetPass(
            @Query("code") String code,
            @Query("email") String email,
            @Query("projectType") String projectType
    );

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("base/commonRegister/resetPassword")
    Observable<QuinResult<Void>> resetPassword(
            @Field("code") String code, //验证码
            @Field("email") String email, //邮箱
            @Field("password") String password, //密码
            @Field("projectType") String projectType
    );

    /**
     * 获取药盒列表
     */
    @GET("daviky/davikyUserBox/user/list")
    Observable<QuinResult<List<PillBoxBean>>> getPillBoxList(@Header("Authorization") String token);


    /**
     * 接口功能描述：根据语言获取用户协议信息
     *
     * @param language   语言
     * @param systemType 系统类型
     */
    @GET("daviky/davikyManagement/h5")
    Observable<QuinResult<String>> getUserAgreement(
            @Query("lang") String language,
            @Query("systemType") String systemType);
}
