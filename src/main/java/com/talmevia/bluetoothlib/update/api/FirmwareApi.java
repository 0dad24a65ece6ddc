package com.talmevia.bluetoothlib.update.api;

import com.talmevia.bluetoothlib.update.model.entity.UpdateInfo;
import com.landarix.basiclib.api.quin.QuinResult;

import lb.m_2;

import qd.GET;
import qd.Header;
import qd.Query;

public interface FirmwareApi {
  @GET("base/baseFirmwareVersion/getLatest")
  m_2<QuinResult<UpdateInfo>> firmwareUpgrade(@Query("macAddress") String macAddress, @Query("version") String Version, @Query("model") String model, @Query("appName") String appName, @Header("Authorization") String token);
}
