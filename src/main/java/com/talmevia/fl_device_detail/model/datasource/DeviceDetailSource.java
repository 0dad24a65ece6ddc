/*
 * Wraps the device-detail HTTP API in reactive calls. Each method builds a request body, multipart
 * for an image file and JSON for pill-box records, then hands the API call to
 * QuinRequester.request. Upload and list map the response wrapper down to its data field, while
 * add, update and delete return Completables. One service instance, created per source object from
 * QuinServer, is shared by every call.
 */
package com.talmevia.fl_device_detail.model.datasource;

import com.talmevia.fl_device_detail.api.DeviceDetailApi;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.constant.PillBoxBean;
import com.talmevia.pillcalendar.repository.SPRepository;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import result.ResponseWrapper;


import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DeviceDetailSource {

    /**
     * Created once when the source is built and reused by every request this source sends.
     */
    private final DeviceDetailApi mApi = QuinServer.createService(DeviceDetailApi.class);
    public DeviceDetailSource() {}

    /**
     * Casts the wrapper's untyped data field to String, so a payload of another type throws
     * ClassCastException when the mapped stream emits.
     */
    private static String uploadedPathOf(ResponseWrapper result) {
        return (String) result.data;
    }

    /**
     * Public bridge used as a method reference in uploadImage's map step.
     */
    public static String extractUploadedPath(ResponseWrapper result) {
        return uploadedPathOf(result);
    }

    public Observable<String> uploadImage(String imagePath, String token) {
        File imgFile = new File(imagePath);
        // The wildcard image type is sent whatever the file's real format is. OkHttp reads the
        // File when the body is written, so the path must still exist at send time.
        MediaType mediaType = MediaType.parse("image/*");
        RequestBody body = RequestBody.create(mediaType, imgFile);
        // The part uses the form field name "file" and the file's own name, e.g. /sdcard/a/pic.jpg
        // uploads with filename pic.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "file",
                imgFile.getName(),
                body
        );

        Observable<ResponseWrapper<String>> observable = QuinRequester.request(mApi.uploadImage(part, token));
        // Emits only the data string from the response and drops the rest of the wrapper.
        return observable.map(DeviceDetailSource::extractUploadedPath);
    }

    // 添加智药盒
    public Completable addPillBox(String boxName,
                          String deviceId,
                          String macAddress,
                          String photo,
                          String storeName,
                          String userId,
                          String token) {
        // Map keys become the JSON field names. Gson skips null map values by default, so a null
        // argument leaves its field out rather than sending null.
        Map<String, Object> map = new HashMap<>();
        map.put("boxName", boxName);
        map.put("deviceId", deviceId);
        map.put("macAddress", macAddress);
        map.put("photo", photo);
        map.put("storeName", storeName);
        map.put("userId", userId);

        Gson converter = new Gson();
        String jsonString = converter.toJson(map);

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, jsonString);

        // The call carries no payload, so callers only learn whether it succeeded or failed.
        return QuinRequester.request(mApi.addPillBox(requestBody, token));
    }

    public Completable updatePillBox(String boxName,
                             String deviceId,
                             String macAddress,
                             String photo,
                             String storeName,
                             String userId,
                             String id,
                             String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("boxName", boxName);
        map.put("deviceId", deviceId);
        map.put("macAddress", macAddress);
        map.put("photo", photo);
        map.put("storeName", storeName);
        map.put("userId", userId);
        // The body differs from addPillBox only by this extra id field.
        map.put("id", id);

        Gson converter = new Gson();
        String jsonString = converter.toJson(map);

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, jsonString);

        return QuinRequester.request(mApi.updatePillBox(requestBody, token));
    }

    public Completable deletePillBox(String deviceId) {
        // Unlike add and update, this reads the token from SPRepository itself and adds the Bearer
        // prefix, so callers pass only the device id.
        String token = "Bearer " + SPRepository.INSTANCE.getToken();

        return QuinRequester.request(mApi.deletePillBox(deviceId, token));
    }

    public Observable<List<PillBoxBean>> getPillBoxList(String userId) {
        Observable<ResponseWrapper<List<PillBoxBean>>> observable = QuinRequester.request(mApi.getPillBoxList(userId));
        // The raw-typed helper makes the cast unchecked, so element types are not verified until
        // items are read.
        return observable.map(DeviceDetailSource::extractPillBoxList);
    }

    public static List extractPillBoxList(ResponseWrapper result) {
        return pillBoxListOf(result);
    }

    private static List pillBoxListOf(ResponseWrapper result) {
        return (List) result.data;
    }

}
