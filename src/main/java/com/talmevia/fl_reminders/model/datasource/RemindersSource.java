/*
 * Wraps the reminders web API so that callers get reactive streams instead of raw calls. Each
 * method builds the request body, passes the API call to QuinRequester.request, and either returns
 * the stream as is or maps each ResponseWrapper to its data field. The API proxy is created once
 * in the constructor and shared by every method, so one RemindersSource can serve any number of
 * requests. A token string is passed through on every call.
 */
package com.talmevia.fl_reminders.model.datasource;

import com.talmevia.fl_reminders.api.RemindersApi;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.bean.SyncReminderPostBody;
import com.landarix.basiclib.constant.PillBoxBean;
import com.landarix.basicres.model.bean.MedicineBean;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import result.ResponseWrapper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RemindersSource {

    /**
     * Built once by QuinServer.createService and used by all four request methods.
     */
    private final RemindersApi mApi;

    public RemindersSource() {
        mApi = QuinServer.createService(RemindersApi.class);
    }

    // 上传图片
    public Observable<String> uploadImage(String path, String token) {
        File imgFile = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imgFile.getName(), requestBody);
        Observable observable = QuinRequester.request(mApi.uploadImage(part, token));
        // Only the response's data field reaches subscribers, cast to String.
        return observable.map(body -> (String) ((ResponseWrapper) body).data);
    }

    // 更新用药提醒
    public Completable syncReminders(int boxId, String localDate, List<SyncReminderPostBody.RemindersBean> reminders, String token) {
        // The JSON body has three keys, boxId, localDate and reminders, and Gson serializes the
        // reminder beans in place.
        HashMap map = new HashMap();
        map.put("boxId",boxId);
        map.put("localDate",localDate);
        map.put("reminders",reminders);
        RequestBody syncReminderPostBody = RequestBody.create(
                MediaType.parse("application/json"),
                    new Gson().toJson(map));
        // There is no mapping here, so callers only learn whether the sync completed or failed.
        return QuinRequester.request(mApi.syncReminders(syncReminderPostBody, token));
    }

    // 获取药盒列表
    public Observable<List<PillBoxBean>> getPillBoxList(String token) {
        Observable observable = QuinRequester.request(mApi.getPillBoxList(token));
        // The data field is cast to a raw List, and its element type is not checked at runtime.
        return observable.map(body -> (List) ((ResponseWrapper) body).data);
    }

    /**
     * The box id and local date are passed to the API separately, and the wrapper's data is
     * returned as the medication list.
     */
    public Observable<List<MedicineBean>> getMedicationList(String boxId, String localDate, String token) {
        Observable observable = QuinRequester.request(mApi.getMedicationList(boxId, localDate, token));
        return observable.map(body -> (List) ((ResponseWrapper) body).data);
    }

}
