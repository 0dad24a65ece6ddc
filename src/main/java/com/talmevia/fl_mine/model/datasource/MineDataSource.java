/*
 * Builds the network requests for the mine module and turns each response into the value its
 * caller needs. Two service proxies are created once per instance from QuinServer, and every
 * public method issues one call through them and returns an Observable or Completable. JSON bodies
 * are built with Gson from a HashMap, and image uploads are wrapped as OkHttp multipart parts
 * before reaching the upload service. Each map step unwraps the wrapper type that matches the path
 * the call took.
 */
package com.talmevia.fl_mine.model.datasource;

import com.talmevia.fl_login.model.bean.VerifyEmailRespondBean;
import com.talmevia.fl_mine.api.MineApi;
import com.talmevia.fl_mine.model.bean.FaqListBean;
import com.talmevia.fl_mine.model.bean.NewVersionBean;
import com.talmevia.fl_mine.model.bean.TutorialListBean;
import com.landarix.basiclib.api.UploadImageApi;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.bean.UserInfoBean;
import com.landarix.basiclib.bean.UserTakeMedicineConfigBean;
import com.talmevia.pillcalendar.model.RespondDataModel;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import result.ResponseWrapper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineDataSource {
    // -----------------------------------------------------------------------------------
    // 数据
    // -----------------------------------------------------------------------------------
    private final MineApi mApi = QuinServer.createService(MineApi.class);

    private final UploadImageApi mUploadImageApi = QuinServer.createService(UploadImageApi.class);

    // -----------------------------------------------------------------------------------
    // 接口
    // -----------------------------------------------------------------------------------

    public Completable cancelAccount(String user_id) {
        // Returned as a Completable, which signals only completion or error, so the caller gets no
        // response data from this call.
        return QuinRequester.request(mApi.cancelAccount(user_id));
    }

    /**
     * Calls wrapped in QuinRequester.request unwrap ResponseWrapper.data. getSystemContent,
     * getUserAgreement and queryAppNewVersion use the raw call and unwrap QuinResult.data instead.
     * The cast in each lambda must match the path taken. Moving a call from one style to the other
     * without changing the cast throws ClassCastException at runtime.
     */
    public Observable<FaqListBean> getFaqList(String current, String page) {
        Observable response = QuinRequester.request(mApi.getFaqList(current, page));
        return response.map(result -> (FaqListBean) ((ResponseWrapper) result).data);
    }

    public Observable<RespondDataModel.DataBean> getSystemContent(String lang_id, String menu_type_id) {
        Observable response = mApi.getSystemContent(lang_id, menu_type_id);
        return response.map(result -> (RespondDataModel.DataBean) ((QuinResult) result).data);
    }

    public Observable<TutorialListBean> getTutorialList(String current, String langId, String page, String tutorialName) {
        Observable response = QuinRequester.request(mApi.getTutorialList(current, langId, page, tutorialName));
        return response.map(result -> (TutorialListBean) ((ResponseWrapper) result).data);
    }

    public Observable<String> getUserAgreement(String lang_id, String menu_type_id) {
        Observable response = mApi.getUserAgreement(lang_id, menu_type_id);
        return response.map(result -> (String) ((QuinResult) result).data);
    }

    public Observable<UserInfoBean> getUserInfo(String user_id) {
        Observable response = QuinRequester.request(mApi.getUserInfo(user_id));
        return response.map(result -> (UserInfoBean) ((ResponseWrapper) result).data);
    }

    public Observable<UserTakeMedicineConfigBean> getUserTakeMedicineConfig(String user_id) {
        Observable response = QuinRequester.request(mApi.getUserTakeMedicineConfig(user_id));
        return response.map(result -> (UserTakeMedicineConfigBean) ((ResponseWrapper) result).data);
    }

    public Observable<String> getVerifyCode(String email, String token) {
        Observable response = QuinRequester.request(mApi.sendVerifyEmailUpdateUser(email, "aimo-daviky-server", token));
        // Only the response code is kept, turned into text, so a code of 200 becomes "200"; the
        // data field is ignored. The fixed string is passed as the service's second argument on
        // every call.
        return response.map(result -> String.valueOf(((ResponseWrapper) result).code));
    }

    public Observable<NewVersionBean> queryAppNewVersion(String lang_id) {
        // The platform argument is fixed to "Android", so only lang_id varies between calls.
        Observable response = mApi.queryAppNewVersion(lang_id, "Android");
        return response.map(result -> (NewVersionBean) ((QuinResult) result).data);
    }

    public Completable sendFeedback(String contact, String content, List<String> photos, int type, String userId) {
        // userId is not placed in the body; it goes to the service as a separate argument.
        Map<String, Object> map = new HashMap<>();
        map.put("contact", contact);
        map.put("content", content);
        map.put("photos", photos);
        map.put("type", type);
        // Gson writes photos as a JSON array and type as a number, e.g.
        // {"contact":"a","content":"b","photos":["p1"],"type":2}; HashMap gives no key order, so
        // the order of keys in the JSON can vary.
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return QuinRequester.request(mApi.sendFeedback(requestBody, userId));
    }

    public Completable setUserTakeMedicineConfig(int isManualMarking, String localDate, String token) {
        Map<String, Object> map = new HashMap<>();
        // isManualMarking is sent as a JSON number rather than a boolean, and the token travels as
        // a separate service argument.
        map.put("isManualMarking", isManualMarking);
        map.put("localDate", localDate);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return QuinRequester.request(mApi.setUserTakeMedicineConfig(requestBody, token));
    }

    public Observable<Integer> updateInfo(String nickname, String email, String phone, String address, String user_id, String token) {
        // The raw response is cast to VerifyEmailRespondBean and only its code is emitted.
        Observable response = mApi.updateUserInfo(nickname, email, phone, address, user_id, token);
        Observable<Integer> codes = response.map(bean -> ((VerifyEmailRespondBean) bean).code)
                .observeOn(AndroidSchedulers.mainThread());
        return codes.doOnError(throwable -> {
        });
    }

    public Observable<List<String>> uploadAllImage(List<String> imagePath, String token) {
        // Each path becomes one multipart part named "files"; an empty list still issues an upload
        // with no parts, and a null list throws NullPointerException before any request is made.
        List<MultipartBody.Part> parts = imagePath.stream()
                .map(MineDataSource::buildImagePart)
                .collect(Collectors.toList());
        Observable response = QuinRequester.request(mUploadImageApi.uploadFiles(parts, token));
        // The cast to List is unchecked, so an element that is not a String only fails where a
        // caller reads it as one.
        return response.map(result -> (List) ((ResponseWrapper) result).data);
    }

    public Observable<String> uploadImage(String imagePath, String token) {
        File file = new File(imagePath);
        MediaType type = MediaType.parse("image/*");
        // The file is read when OkHttp writes the body, so a missing or unreadable path fails
        // during the request rather than here.
        RequestBody body = RequestBody.create(type, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        Observable response = QuinRequester.request(mUploadImageApi.uploadImage(part, token));
        return response.map(result -> (String) ((ResponseWrapper) result).data);
    }

    // -----------------------------------------------------------------------------------
    // Lambda
    // -----------------------------------------------------------------------------------
    private static MultipartBody.Part buildImagePart(String path) {
        File file = new File(path);
        MediaType type = MediaType.parse("multipart/form-data");
        RequestBody body = RequestBody.create(type, file);
        return MultipartBody.Part.createFormData("files", file.getName(), body);
    }
}
