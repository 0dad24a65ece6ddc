package com.talmevia.fl_device_detail.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.basiclib.constant.PillBoxBean;

import java.util.List;

import lb.a_2;
import lb.m_2;

import qd.Body;
import qd.Field;
import qd.FormUrlEncoded;
import qd.GET;
import qd.Header;
import qd.Multipart;
import qd.POST;
import qd.Part;

import yc.MultipartBody;
import yc.RequestBody;

/**
 * Every call sends the token in the Authorization header. Paths are relative, so they resolve
 * against the base URL the client is built with.
 */
public interface DeviceDetailApi {
    String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";

    @GET("daviky/davikyUserBox/user/list")
    m_2<QuinResult<List<PillBoxBean>>> getPillBoxList(@Header("Authorization") String token);

    @POST("daviky/davikyUserBox/add")
    a_2 addPillBox(@Body RequestBody body, @Header("Authorization") String token);


    @POST("daviky/davikyUserBox/update")
    a_2 updatePillBox(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * Form-encoded, so the id is sent as a body field named "id", not in the path.
     */
    @FormUrlEncoded
    @POST("daviky/davikyUserBox/remove")
    a_2 deletePillBox(@Field("id") String equipmentId, @Header("Authorization") String token);

    /**
     * The part is passed as built, so its form name and content type come from the
     * MultipartBody.Part itself.
     */
    @Multipart
    @POST("daviky/davikyManagement/uploadPictures")
    m_2<QuinResult<String>> uploadImage(@Part MultipartBody.Part imgdata,
                                        @Header("Authorization") String token);

}
