/*
 * Fetches the latest firmware info for a device from the update endpoint and turns the wrapped
 * server response into an UpdateInfo.
 */
package com.talmevia.bluetoothlib.update.model.datasources;

import com.talmevia.bluetoothlib.update.api.FirmwareApi;
import com.talmevia.bluetoothlib.update.model.entity.UpdateInfo;
import com.landarix.basiclib.api.quin.QuinRequester;
import com.landarix.basiclib.api.quin.QuinServer;
import com.talmevia.pillcalendar.repository.SPRepository;

import io.reactivex.rxjava3.core.Observable;

import result.ResponseWrapper;

public class UpdateInfoDataSource {
  private static final String STRING_AIMO_DAVIKY_SERVER = "aimo-daviky-server";
  private static UpdateInfo unwrapUpdateInfo(ResponseWrapper responseWrapper) {
    // Code 0 with no data gives an empty UpdateInfo (forceUpdate PUSH_NO and no URL); any other
    // code gives null.
    return responseWrapper.code == 0
      ? responseWrapper.data == null ? new UpdateInfo() : (UpdateInfo) responseWrapper.data
      : null;
  }
  private final FirmwareApi mApi;
  public UpdateInfoDataSource() {
    mApi = QuinServer.createService(FirmwareApi.class);
  }

  public Observable<UpdateInfo> getUpdateInfo(String macAddress, String currentVersion, String deviceName) {
    // The stored login token is sent with a "Bearer " prefix, and the app name is always the
    // constant above.
    String token = "Bearer " + SPRepository.INSTANCE.getToken();
    Observable<ResponseWrapper<UpdateInfo>> source = QuinRequester.request(mApi.firmwareUpgrade(macAddress, currentVersion, deviceName, STRING_AIMO_DAVIKY_SERVER, token));
    return source.map(UpdateInfoDataSource::unwrapUpdateInfo);
  }
}
