/*
 * Declares the Retrofit calls for a user's pill boxes: fetching the list, adding or updating one
 * from a prepared request body, removing one by id, and uploading a picture as a multipart part.
 * Every call sends the caller's token in the Authorization header, and the add, update and remove
 * calls report only completion or an error.
 */
package com.talmevia.fl_device_detail.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.basiclib.constant.PillBoxBean;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface DeviceDetailApi {
    String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";

    @GET("daviky/davikyUserBox/user/list")
    Observable<QuinResult<List<PillBoxBean>>> getPillBoxList(@Header("Authorization") String token);

    @POST("daviky/davikyUserBox/add")
    Completable addPillBox(@Body RequestBody body, @Header("Authorization") String token);


    @POST("daviky/davikyUserBox/update")
    Completable updatePillBox(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * The id travels as a form field named id rather than in a body, so this call needs form
     * encoding.
     */
    @FormUrlEncoded
    @POST("daviky/davikyUserBox/remove")
    Completable deletePillBox(@Field("id") String equipmentId, @Header("Authorization") String token);

    @Multipart
    @POST("daviky/davikyManagement/uploadPictures")
    Observable<QuinResult<String>> uploadImage(@Part MultipartBody.Part imgdata,
                                        @Header("Authorization") String token);

}
