/*
 * Wraps device and reminder server calls as RxJava streams. Each call uses a DeviceApi built once
 * per instance and passes the raw call through QuinRequester.request. Write calls turn their
 * arguments into a JSON body with Gson and return a Completable. Read calls, and the image upload,
 * map each ResponseWrapper to its data field with an unchecked cast. The token is always passed to
 * the API method separately and is never part of the body.
 */
package com.talmevia.fl_firstconnect.model.datasource;

import com.google.gson.Gson;
import com.talmevia.fl_firstconnect.api.DeviceApi;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.bean.SyncReminderPostBody;
import com.landarix.basiclib.bean.UserTakeMedicineConfigBean;
import com.landarix.basiclib.constant.PillBoxBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import result.ResponseWrapper;


public class DeviceDataSource {
    /**
     * The service is created in the field initializer, so every DeviceDataSource instance holds
     * its own DeviceApi.
     */
    private final DeviceApi mApi = (DeviceApi) QuinServer.createService(DeviceApi.class);

    // Each of these unwraps the payload carried by a server response
    private static List toPillBoxList(ResponseWrapper response) {
        // The raw List cast does not check element types, so elements are only cast to PillBoxBean
        // when a caller reads them.
        return (List) response.data;
    }

    private static SyncReminderPostBody toReminderPostBody(ResponseWrapper response) {
        // This cast throws ClassCastException if data holds any other type. A null data is cast to
        // null without error.
        return (SyncReminderPostBody) response.data;
    }

    private static UserTakeMedicineConfigBean toUserTakeMedicineConfig(ResponseWrapper response) {
        return (UserTakeMedicineConfigBean) response.data;
    }

    private static String toImageUrl(ResponseWrapper response) {
        return (String) response.data;
    }

    /**
     * These public wrappers expose the private converters unchanged, so code elsewhere can unwrap
     * a ResponseWrapper the same way.
     */
    public static List extractPillBoxList(ResponseWrapper response) {
        return DeviceDataSource.toPillBoxList(response);
    }

    public static UserTakeMedicineConfigBean extractUserTakeMedicineConfig(ResponseWrapper response) {
        return DeviceDataSource.toUserTakeMedicineConfig(response);
    }

    public static SyncReminderPostBody extractReminderPostBody(ResponseWrapper response) {
        return DeviceDataSource.toReminderPostBody(response);
    }

    public static String extractImageUrl(ResponseWrapper response) {
        return DeviceDataSource.toImageUrl(response);
    }

    public Completable addPillBox(String boxName, String deviceId, String macAddress, String photo, String storeName, String userId, String token) {
        HashMap hashMap = new HashMap();
        hashMap.put("boxName", boxName);
        hashMap.put("deviceId", deviceId);
        hashMap.put("macAddress", macAddress);
        hashMap.put("photo", photo);
        hashMap.put("storeName", storeName);
        hashMap.put("userId", userId);
        // Gson omits null map values by default, so a null argument such as photo drops its key
        // from the JSON instead of sending null.
        RequestBody createRequestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap));
        return QuinRequester.request(this.mApi.addPillBox(createRequestBody, token));
    }

    public Observable<List<PillBoxBean>> getPillBoxList(String token) {
        Observable source = QuinRequester.request(this.mApi.getPillBoxList(token));
        // If data is null, the mapper returns null, and RxJava 3 turns that into an error on the
        // stream.
        return source.map(response -> toPillBoxList((ResponseWrapper) response));
    }

    public Observable<SyncReminderPostBody> getTimeReminderList(String boxId, String localDate, String token) {
        Observable source = QuinRequester.request(this.mApi.getRemindersByBoxId(boxId, localDate, token));
        return source.map(response -> toReminderPostBody((ResponseWrapper) response));
    }

    public Observable<UserTakeMedicineConfigBean> getUserTakeMedicineConfig(String token) {
        Observable source = QuinRequester.request(this.mApi.getUserTakeMedicineConfig(token));
        return source.map(response -> toUserTakeMedicineConfig((ResponseWrapper) response));
    }

    /**
     * boxId is an int here, while getTimeReminderList takes it as a String.
     */
    public Completable syncReminders(int boxId, String localDate, List<SyncReminderPostBody.RemindersBean> reminders, String token) {
        HashMap hashMap = new HashMap();
        // boxId is boxed so it can go into the map, and Gson writes it as a JSON number.
        hashMap.put("boxId", Integer.valueOf(boxId));
        hashMap.put("localDate", localDate);
        // The reminders list is serialized by Gson through reflection on RemindersBean's fields.
        hashMap.put("reminders", reminders);
        RequestBody createRequestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap));
        return QuinRequester.request(this.mApi.syncReminders(createRequestBody, token));
    }

    public Observable<String> uploadImage(String filePath, String token) {
        File file = new File(filePath);
        MediaType parse = MediaType.parse("image/*");
        // The body is read from the file when the request is written, not here, so a missing file
        // only fails once the request runs.
        RequestBody requestBody = RequestBody.create(parse, file);
        // The file goes in as a multipart part named file, with the file name taken from the path,
        // for example photo.jpg for /a/b/photo.jpg.
        Observable source = QuinRequester.request(mApi.uploadImage(MultipartBody.Part.createFormData("file", file.getName(), requestBody), token));
        // The response data is expected to be the uploaded image's URL as a String.
        return source.map(response -> toImageUrl((ResponseWrapper) response));
    }
}
