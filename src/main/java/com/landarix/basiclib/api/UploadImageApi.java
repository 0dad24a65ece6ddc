/*
 * Declares two multipart POST endpoints, one uploading a single image and one a batch, each
 * sending the caller's token as the Authorization header and emitting the server reply inside
 * QuinResult.
 */
package com.landarix.basiclib.api;

import com.landarix.basiclib.api.quin.QuinResult;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadImageApi {
    String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";
    @Multipart
    @POST("daviky/davikyManagement/uploadPictures")
    Observable<QuinResult<String>> uploadImage(@Part MultipartBody.Part file, @Header("Authorization")String tokenString);

    /**
     * Each list element becomes its own part of one request, and the reply data is a list of
     * strings.
     */
    @Multipart
    @POST("daviky/davikyManagement/batchUploadPictures")
    Observable<QuinResult<List<String>>> uploadFiles(@Part List<MultipartBody.Part> files, @Header("Authorization")String tokenString);
}
