/*
 * Retrofit definition of the one request that asks the server for the newest firmware for a
 * device, wrapped in a QuinResult.
 */
package com.talmevia.bluetoothlib.update.api;

import com.talmevia.bluetoothlib.update.model.entity.UpdateInfo;
import com.landarix.basiclib.api.quin.QuinResult;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface FirmwareApi {
  /**
   * Device MAC, current version, model and app name go in the query string, and the token is sent
   * as the Authorization header exactly as the caller builds it.
   */
  @GET("base/baseFirmwareVersion/getLatest")
  Observable<QuinResult<UpdateInfo>> firmwareUpgrade(@Query("macAddress") String macAddress, @Query("version") String Version, @Query("model") String model, @Query("appName") String appName, @Header("Authorization") String token);
}
