/*
 * Declares the Retrofit calls for reminder data: an image upload, a medicine list lookup, a pill
 * box list and a reminder sync. Each call sends the caller's token in the Authorization header and
 * returns an RxJava type, so no request goes out until a caller subscribes.
 */
package com.talmevia.fl_reminders.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.basiclib.constant.PillBoxBean;
import com.landarix.basicres.model.bean.MedicineBean;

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

public interface RemindersApi {
    String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";

    /**
     * Sends the file as a single multipart part and wraps the server's answer as a String result.
     */
    @Multipart
    @POST("daviky/davikyManagement/uploadPictures")
    Observable<QuinResult<String>> uploadImage(@Part MultipartBody.Part file, @Header("Authorization") String token);

    @GET("daviky/davikyMedicineChest/getList")
    Observable<QuinResult<List<MedicineBean>>> getMedicationList(@Query("lang") String lang, @Query("name") String medicineName, @Header("Authorization") String token);

    @GET("daviky/davikyUserBox/user/list")
    Observable<QuinResult<List<PillBoxBean>>> getPillBoxList(@Header("Authorization") String token);

    /**
     * A Completable only signals completion or error, so any response body is dropped.
     */
    @POST("daviky/davikyUserBox/syncReminder")
    Completable syncReminders(@Body RequestBody requestBody, @Header("Authorization") String token);
}
