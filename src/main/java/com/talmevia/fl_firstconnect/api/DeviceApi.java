/*
 * Declares the pill box back-end HTTP calls for Retrofit. Each method becomes one request whose
 * relative path is resolved against the base URL the Retrofit instance was built with. Every call
 * takes the caller's Authorization header value as an argument. Methods returning Completable
 * report only success or failure, while the Observable ones emit the response decoded into a
 * QuinResult wrapper.
 */
package com.talmevia.fl_firstconnect.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.basiclib.bean.SyncReminderPostBody;
import com.landarix.basiclib.bean.UserTakeMedicineConfigBean;
import com.landarix.basiclib.constant.PillBoxBean;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Retrofit supplies the implementation at runtime; with an RxJava call adapter a request is sent
 * on each subscription rather than when the method is called.
 */
public interface DeviceApi {

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant.
     */
    String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";

    /**
     * 添加用户盒子
     */
    @POST("daviky/davikyUserBox/add")
    Completable addPillBox(@Body RequestBody type, @Header("Authorization") String authorization);

    /**
     * ⚠️需要登录
     * 获取用户的盒子
     */
    @GET("daviky/davikyUserBox/user/list")
    Observable<QuinResult<List<PillBoxBean>>> getPillBoxList(@Header("Authorization") String authorization);

    /**
     * ⚠️需要登录
     * 获取盒子名称、提醒列表
     */
    @GET("daviky/davikyUserBox/getReminder")
    Observable<QuinResult<SyncReminderPostBody>> getRemindersByBoxId(@Query("id") String id, @Query("localDate") String localDate,
                                                                  @Header("Authorization") String authorization);
    /**
     * 服药必要操作项配置 获取
     */
    @GET("daviky/davikyManagement/user/getConfig")
    Observable<QuinResult<UserTakeMedicineConfigBean>> getUserTakeMedicineConfig(@Header("Authorization") String authorization);

    /**
     * 同步盒子提醒
     */
    @POST("daviky/davikyUserBox/syncReminder")
    Completable syncReminders(@Body RequestBody type, @Header("Authorization") String authorization);

    /**
     * 上传图片，返回图片地址
     */
    @Multipart
    @POST("daviky/davikyManagement/uploadPictures")
    Observable<QuinResult<String>> uploadImage(@Part MultipartBody.Part file,
                                               @Header("Authorization") String authorization);
}
