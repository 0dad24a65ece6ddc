package com.talmevia.fl_device_detail.model.datasource;

import com.talmevia.fl_device_detail.api.DeviceDetailApi;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;
import com.landarix.basiclib.constant.PillBoxBean;

import common.ViewBindings;

import j7.h_2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lb.a_2;
import lb.m_2;

import response.ResponseWrapper;

import wb.f_2;

import yc.MediaType;
import yc.MultipartBody;
import yc.RequestBody;
import yc.a0_2;
import yc.b0_2;

/**
 * One DeviceDetailApi is created per instance and shared by every call this source makes.
 */
public class DeviceDetailSource {

    private final DeviceDetailApi mApi = QuinServer.createService(DeviceDetailApi.class);
    public DeviceDetailSource() {}

    /**
     * Unchecked cast of the payload. Null data gives null, and non-String data throws
     * ClassCastException here.
     */
    private static String uploadedPathOf(ResponseWrapper result) {
        return (String) result.data;
    }

    public static String extractUploadedPath(ResponseWrapper result) {
        return uploadedPathOf(result);
    }

    /**
     * The image goes out as a single multipart part under the field name "file", with the name of
     * the file at imagePath as the filename.
     */
    public m_2<String> uploadImage(String imagePath, String token) {
        File imgFile = new File(imagePath);
        MediaType mediaType = MediaType.c("image/*");
        b0_2 body = new b0_2(mediaType, imgFile);
        MultipartBody.Part part = MultipartBody.Part.b(
                "file",
                imgFile.getName(),
                body
        );

        m_2 observable = QuinRequester.request(mApi.uploadImage(part, token));
        return new f_2<>(observable, DeviceDetailSource::extractUploadedPath);
    }

    // 添加智药盒
    public a_2 addPillBox(String boxName,
                          String deviceId,
                          String macAddress,
                          String photo,
                          String storeName,
                          String userId,
                          String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("boxName", boxName);
        map.put("deviceId", deviceId);
        map.put("macAddress", macAddress);
        map.put("photo", photo);
        map.put("storeName", storeName);
        map.put("userId", userId);

        h_2 converter = new h_2();
        String jsonString = converter.e(map);

        MediaType mediaType = MediaType.c("application/json");
        a0_2 requestBody = RequestBody.c(mediaType, jsonString);

        return QuinRequester.request(mApi.addPillBox(requestBody, token));
    }

    public a_2 updatePillBox(String boxName,
                             String deviceId,
                             String macAddress,
                             String photo,
                             String storeName,
                             String userId,
                             String id,
                             String token) {
        // This body matches addPillBox except for the extra "id" key, so a field added to one
        // request must be added to the other.
        Map<String, Object> map = new HashMap<>();
        map.put("boxName", boxName);
        map.put("deviceId", deviceId);
        map.put("macAddress", macAddress);
        map.put("photo", photo);
        map.put("storeName", storeName);
        map.put("userId", userId);
        map.put("id", id);

        h_2 converter = new h_2();
        String jsonString = converter.e(map);

        MediaType mediaType = MediaType.c("application/json");
        a0_2 requestBody = RequestBody.c(mediaType, jsonString);

        return QuinRequester.request(mApi.updatePillBox(requestBody, token));
    }

    public a_2 deletePillBox(String deviceId) {
        String token = "Bearer" + ViewBindings.getToken();

        return QuinRequester.request(mApi.deletePillBox(deviceId, token));
    }

    public m_2<List<PillBoxBean>> getPillBoxList(String userId) {
        m_2 observable = QuinRequester.request(mApi.getPillBoxList(userId));
        return new f_2<>(observable, DeviceDetailSource::extractPillBoxList);
    }

    public static List extractPillBoxList(ResponseWrapper result) {
        return pillBoxListOf(result);
    }

    /**
     * The raw List cast checks nothing about the elements, so an element that is not a PillBoxBean
     * fails only when it is read as one.
     */
    private static List pillBoxListOf(ResponseWrapper result) {
        return (List) result.data;
    }

}
