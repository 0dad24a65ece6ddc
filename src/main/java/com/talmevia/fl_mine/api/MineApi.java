/*
 * Declares the HTTP endpoints for account, help and app-config requests, which Retrofit turns into
 * calls made against its base URL. Calls that need a signed-in user take the token as an
 * Authorization header argument, while the FAQ, version, tutorial, agreement and system-content
 * queries take none. Calls that return data come back as an Observable of a QuinResult wrapper,
 * except updateUserInfo, whose result is VerifyEmailRespondBean. setUserTakeMedicineConfig and
 * getUserTakeMedicineConfig write and read the same per-user config.
 */
package com.talmevia.fl_mine.api;

import com.talmevia.fl_login.model.bean.VerifyEmailRespondBean;
import com.talmevia.fl_mine.model.bean.FaqListBean;
import com.talmevia.fl_mine.model.bean.NewVersionBean;
import com.talmevia.fl_mine.model.bean.TutorialListBean;
import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.basiclib.bean.UserInfoBean;
import com.landarix.basiclib.bean.UserTakeMedicineConfigBean;
import com.talmevia.pillcalendar.model.RespondDataModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineApi {

    String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";

    /**
     * Sends the values as a form-encoded body; Retrofit leaves out a field whose value is null, so
     * a caller can pass null for any value it is not changing.
     */
    @FormUrlEncoded
    @POST("base/commonUser/updateUserInfo")
    Observable<VerifyEmailRespondBean> updateUserInfo(@Field("avatar") String avatar,
                                                      @Field("name") String name,
                                                      @Field("code") String code,
                                                      @Field("password") String password,
                                                      @Field("email") String email,
                                                      @Header("Authorization") String token);

    /**
     * The Java parameter is called product but goes out as the projectType form field.
     */
    @FormUrlEncoded
    @POST("base/commonUser/sendVerifyCode")
    Observable<QuinResult<Void>> sendVerifyEmailUpdateUser(@Field("email") String email,
                                                           @Field("projectType") String product,
                                                           @Header("Authorization") String token);

    /**
     * Returns the user record for whoever owns the token passed in the header.
     */
    @GET("base/commonUser/getUserInfo")
    Observable<QuinResult<UserInfoBean>> getUserInfo(@Header("Authorization") String token);

    /**
     * Needs no token; language and model are sent as query parameters.
     */
    @GET("daviky/davikyManagement/FeedbackQuestions")
    Observable<QuinResult<FaqListBean>> getFaqList(@Query("lang")String language, @Query("model")String model);

    @GET("daviky/davikyManagement/getApp")
    Observable<QuinResult<NewVersionBean>> queryAppNewVersion(@Query("lang") String lang, @Query("device") String device);

    /**
     * limit and page are Strings and are sent as given, so the caller must turn page numbers into
     * text first.
     */
    @GET("daviky/davikyManagement/tutorialList")
    Observable<QuinResult<TutorialListBean>> getTutorialList(@Query("lang")String lang,
                                                             @Query("bluetoothName")String bluetoothName,
                                                             @Query("limit")String limit,
                                                             @Query("page")String page);

    /**
     * The body is sent as the caller built it; Completable only signals whether the request
     * succeeded and gives back no response body.
     */
    @POST("daviky/davikyManagement/suggest")
    Completable sendFeedback(@Body RequestBody accountInfoBean,
                             @Header("Authorization") String token);

    /**
     * Only the token identifies the account, and there is no request body.
     */
    @POST("base/commonUser/cancel")
    Completable cancelAccount(@Header("Authorization") String token);

    @GET("daviky/davikyManagement/h5")
    Observable<QuinResult<String>> getUserAgreement(@Query("lang") String lang, @Query("systemType") String systemType);

    @GET("daviky/davikyManagement/systemContent")
    Observable<QuinResult<RespondDataModel.DataBean>> getSystemContent(@Query("lang") String lang, @Query("systemType") String systemType);

    /**
     * Pairs with getUserTakeMedicineConfig below, which reads the config this call stores.
     */
    @POST("daviky/davikyManagement/user/setConfig")
    Completable setUserTakeMedicineConfig(@Body RequestBody body, @Header("Authorization") String token);

    @GET("daviky/davikyManagement/user/getConfig")
    Observable<QuinResult<UserTakeMedicineConfigBean>> getUserTakeMedicineConfig(@Header("Authorization") String token);
}
