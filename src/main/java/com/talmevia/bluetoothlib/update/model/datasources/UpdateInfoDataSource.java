package com.talmevia.bluetoothlib.update.model.datasources;

import androidx.activity.l_2;

import com.talmevia.bluetoothlib.update.api.FirmwareApi;
import com.talmevia.bluetoothlib.update.model.entity.UpdateInfo;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;

import lb.m_2;

import response.ResponseWrapper;

import wb.f_2;

public class UpdateInfoDataSource {
  private static final String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";
  private static UpdateInfo unwrapUpdateInfo(ResponseWrapper responseWrapper) {
    return responseWrapper.code == 0
      ? responseWrapper.data == null ? new UpdateInfo() : (UpdateInfo) responseWrapper.data
      : null;
  }
  private final FirmwareApi mApi;
  public UpdateInfoDataSource() {
    mApi = QuinServer.createService(FirmwareApi.class);
  }

  public m_2<UpdateInfo> getUpdateInfo(String macAddress, String currentVersion, String deviceName) {
    String token = l_2.c(new StringBuilder("Bearer"));
    m_2 source = QuinRequester.request(mApi.firmwareUpgrade(macAddress, currentVersion, deviceName, STRING_AIMO_DAVIKY_SERVER, token));
    return new f_2<>(source, UpdateInfoDataSource::unwrapUpdateInfo);
  }
}
