package com.talmevia.fl_firstconnect.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.basiclib.bean.SyncReminderPostBody;
import com.landarix.basiclib.bean.UserTakeMedicineConfigBean;
import com.landarix.basiclib.constant.PillBoxBean;

import java.util.List;

import lb.a_2;
import lb.m_2;

import qd.Body;
import qd.GET;
import qd.Header;
import qd.Multipart;
import qd.POST;
import qd.Part;
import qd.Query;

import yc.MultipartBody;
import yc.RequestBody;

/**
 * Every endpoint takes the Authorization header as an explicit argument, so each caller must pass
 * the token itself on every call; nothing in this interface supplies it.
 */
public interface DeviceApi {

    /**
     * Interface fields are implicitly public, static and final, so this is readable as
     * DeviceApi.STRING_AIMO_DAVIKY_SERVER without any instance.
     */
    String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";

    /**
     * 添加用户盒子
     */
    @POST("daviky/davikyUserBox/add")
    a_2 addPillBox(@Body RequestBody type, @Header("Authorization") String authorization);

    /**
     * ⚠️需要登录
     * 获取用户的盒子
     */
    @GET("daviky/davikyUserBox/user/list")
    m_2<QuinResult<List<PillBoxBean>>> getPillBoxList(@Header("Authorization") String authorization);

    /**
     * ⚠️需要登录
     * 获取盒子名称、提醒列表
     */
    @GET("daviky/davikyUserBox/getReminder")
    m_2<QuinResult<SyncReminderPostBody>> getRemindersByBoxId(@Query("id") String id, @Query("localDate") String localDate,
                                                                  @Header("Authorization") String authorization);
    /**
     * 服药必要操作项配置 获取
     */
    @GET("daviky/davikyManagement/user/getConfig")
    m_2<QuinResult<UserTakeMedicineConfigBean>> getUserTakeMedicineConfig(@Header("Authorization") String authorization);

    /**
     * 同步盒子提醒
     */
    @POST("daviky/davikyUserBox/syncReminder")
    a_2 syncReminders(@Body RequestBody type, @Header("Authorization") String authorization);

    /**
     * 上传图片，返回图片地址
     */
    @Multipart
    @POST("daviky/davikyManagement/uploadPictures")
    m_2<QuinResult<String>> uploadImage(@Part MultipartBody.Part file,
                                               @Header("Authorization") String authorization);
}
