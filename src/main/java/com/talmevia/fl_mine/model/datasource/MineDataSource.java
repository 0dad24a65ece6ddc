package com.talmevia.fl_mine.model.datasource;

import com.talmevia.fl_login.model.bean.VerifyEmailRespondBean;
import com.talmevia.fl_mine.api.MineApi;
import com.talmevia.fl_mine.model.bean.FaqListBean;
import com.talmevia.fl_mine.model.bean.NewVersionBean;
import com.talmevia.fl_mine.model.bean.SystemContentBean;
import com.talmevia.fl_mine.model.bean.TutorialListBean;
import com.landarix.basiclib.api.UploadImageApi;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.bean.UserInfoBean;
import com.landarix.basiclib.bean.UserTakeMedicineConfigBean;

import j7.h_2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lb.a_2;
import lb.m_2;

import result.RequestResult;

import wb.f_2;

import yc.MediaType;
import yc.RequestBody;
import yc.a0_2;
import yc.b0_2;
import yc.u_2;

/**
 * Builds request bodies and unwraps response payloads for the mine screens. Both API clients are
 * created once per instance, when the instance is constructed.
 */
public class MineDataSource {
    // -----------------------------------------------------------------------------------
    // 数据
    // -----------------------------------------------------------------------------------
    private final MineApi mApi = QuinServer.createService(MineApi.class);

    private final UploadImageApi mUploadImageApi = QuinServer.createService(UploadImageApi.class);

    // -----------------------------------------------------------------------------------
    // 接口
    // -----------------------------------------------------------------------------------

    public a_2 cancelAccount(String user_id) {
        return QuinRequester.request(mApi.cancelAccount(user_id));
    }

    /**
     * Calls wrapped in QuinRequester.request unwrap RequestResult.data. getSystemContent,
     * getUserAgreement and queryAppNewVersion use the raw call and unwrap QuinResult.data instead.
     * The cast in each lambda must match the path taken. Moving a call from one style to the other
     * without changing the cast throws ClassCastException at runtime.
     */
    public m_2<FaqListBean> getFaqList(String current, String page) {
        m_2 response = QuinRequester.request(mApi.getFaqList(current, page));
        return new f_2<>(response, result -> (FaqListBean) ((RequestResult) result).data);
    }

    public m_2<SystemContentBean> getSystemContent(String lang_id, String menu_type_id) {
        m_2 response = mApi.getSystemContent(lang_id, menu_type_id);
        return new f_2<>(response, result -> (SystemContentBean) ((QuinResult) result).data);
    }

    public m_2<TutorialListBean> getTutorialList(String current, String langId, String page, String tutorialName) {
        m_2 response = QuinRequester.request(mApi.getTutorialList(current, langId, page, tutorialName));
        return new f_2<>(response, result -> (TutorialListBean) ((RequestResult) result).data);
    }

    public m_2<String> getUserAgreement(String lang_id, String menu_type_id) {
        m_2 response = mApi.getUserAgreement(lang_id, menu_type_id);
        return new f_2<>(response, result -> (String) ((QuinResult) result).data);
    }

    public m_2<UserInfoBean> getUserInfo(String user_id) {
        m_2 response = QuinRequester.request(mApi.getUserInfo(user_id));
        return new f_2<>(response, result -> (UserInfoBean) ((RequestResult) result).data);
    }

    public m_2<UserTakeMedicineConfigBean> getUserTakeMedicineConfig(String user_id) {
        m_2 response = QuinRequester.request(mApi.getUserTakeMedicineConfig(user_id));
        return new f_2<>(response, result -> (UserTakeMedicineConfigBean) ((RequestResult) result).data);
    }

    public m_2<String> getVerifyCode(String email, String token) {
        // The fixed service name is sent on every request; only the email and token vary.
        m_2 response = QuinRequester.request(mApi.sendVerifyEmailUpdateUser(email, "aimo-daviky-server", token));
        // Returns the response code as text, not the data field. For example, a code of 200
        // becomes "200".
        return new f_2<>(response, result -> String.valueOf(((RequestResult) result).code));
    }

    public m_2<NewVersionBean> queryAppNewVersion(String lang_id) {
        // The platform is always sent as "Android".
        m_2 response = mApi.queryAppNewVersion(lang_id, "Android");
        return new f_2<>(response, result -> (NewVersionBean) ((QuinResult) result).data);
    }

    /**
     * Only contact, content, photos and type go into the JSON body. userId is passed to
     * sendFeedback as a separate argument.
     */
    public a_2 sendFeedback(String contact, String content, List<String> photos, int type, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("contact", contact);
        map.put("content", content);
        map.put("photos", photos);
        map.put("type", type);
        // The map keys become the JSON field names, so renaming a key changes what the server
        // receives.
        String json = new h_2().e(map);
        a0_2 requestBody = RequestBody.c(MediaType.c("application/json"), json);
        return QuinRequester.request(mApi.sendFeedback(requestBody, userId));
    }

    public a_2 setUserTakeMedicineConfig(int isManualMarking, String localDate, String token) {
        Map<String, Object> map = new HashMap<>();
        // Sent as a JSON number, not a boolean.
        map.put("isManualMarking", isManualMarking);
        map.put("localDate", localDate);
        String json = new h_2().e(map);
        a0_2 requestBody = RequestBody.c(MediaType.c("application/json"), json);
        return QuinRequester.request(mApi.setUserTakeMedicineConfig(requestBody, token));
    }

    public m_2<Integer> updateInfo(String nickname, String email, String phone, String address, String user_id, String token) {
        m_2 response = mApi.updateUserInfo(nickname, email, phone, address, user_id, token);
        // The value taken is the code of VerifyEmailRespondBean, so the response must deserialise
        // to that type.
        wb.h_2 codes = new f_2<>(response, bean -> ((VerifyEmailRespondBean) bean).code).d(dc.a_2.a);
        return new wb.b_2<>(codes, throwable -> {
        });
    }

    public m_2<List<String>> uploadAllImage(List<String> imagePath, String token) {
        // Each path becomes one part, kept in the order of imagePath. An empty list sends a
        // request with no parts.
        List<u_2.b_2> parts = imagePath.stream()
                .map(MineDataSource::buildImagePart)
                .collect(Collectors.toList());
        m_2 response = QuinRequester.request(mUploadImageApi.uploadFiles(parts, token));
        return new f_2<>(response, result -> (List) ((RequestResult) result).data);
    }

    public m_2<String> uploadImage(String imagePath, String token) {
        File file = new File(imagePath);
        MediaType type = MediaType.c("image/*");
        b0_2 body = new b0_2(type, file);
        u_2.b_2 part = u_2.b_2.b("file", file.getName(), body);
        m_2 response = QuinRequester.request(mUploadImageApi.uploadImage(part, token));
        return new f_2<>(response, result -> (String) ((RequestResult) result).data);
    }

    // -----------------------------------------------------------------------------------
    // Lambda
    // -----------------------------------------------------------------------------------
    private static u_2.b_2 buildImagePart(String path) {
        File file = new File(path);
        MediaType type = MediaType.c("multipart/form-data");
        b0_2 body = new b0_2(type, file);
        return u_2.b_2.b("files", file.getName(), body);
    }
}
