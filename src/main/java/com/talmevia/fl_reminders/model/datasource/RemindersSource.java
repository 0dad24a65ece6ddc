package com.talmevia.fl_reminders.model.datasource;

import com.talmevia.fl_reminders.api.RemindersApi;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.bean.SyncReminderPostBody;
import com.landarix.basiclib.constant.PillBoxBean;
import com.landarix.basicres.model.bean.MedicineBean;

import j7.h_2;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import lb.a_2;
import lb.m_2;

import response.BaseResponse;

import wb.f_2;

import yc.MediaType;
import yc.MultipartBody;
import yc.RequestBody;

public class RemindersSource {

    private final RemindersApi mApi;

    public RemindersSource() {
        // One service instance is created per source and is shared by every request below.
        mApi = QuinServer.createService(RemindersApi.class);
    }


    // 上传图片
    public m_2<String> uploadImage(String path, String token) {
        // The file is not checked here; a missing path only shows up when the request body is
        // read.
        File imgFile = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.c("image/*"), imgFile);
        // The server receives the image in the multipart form field "file", under the local file
        // name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imgFile.getName(), requestBody);
        m_2 observable = QuinRequester.request(mApi.uploadImage(part, token));
        // The response data is cast straight to String, so any other payload type fails at mapping
        // time.
        return new f_2<>(observable, body -> (String) ((BaseResponse) body).data);
    }


    // 更新用药提醒
    public a_2 syncReminders(int boxId, String localDate, List<SyncReminderPostBody.RemindersBean> reminders, String token) {
        // The keys boxId, localDate and reminders become the top-level fields of the JSON body.
        HashMap map = new HashMap();
        map.put("boxId",boxId);
        map.put("localDate",localDate);
        map.put("reminders",reminders);
        RequestBody syncReminderPostBody = RequestBody.create(
                MediaType.c("application/json"),
                    new h_2().e(map));
        return QuinRequester.request(mApi.syncReminders(syncReminderPostBody, token));
    }



    // 获取药盒列表
    public m_2<List<PillBoxBean>> getPillBoxList(String token) {
        m_2 observable = QuinRequester.request(mApi.getPillBoxList(token));
        // This is an unchecked cast: the element types are not verified at runtime, so a wrong
        // payload fails only when an item is used.
        return new f_2<>(observable, body -> (List) ((BaseResponse) body).data);
    }

    /**
     * boxId is a String here, while syncReminders takes it as an int.
     */
    public m_2<List<MedicineBean>> getMedicationList(String boxId, String localDate, String token) {
        m_2 observable = QuinRequester.request(mApi.getMedicationList(boxId, localDate, token));
        return new f_2<>(observable, body -> (List) ((BaseResponse) body).data);
    }

}
