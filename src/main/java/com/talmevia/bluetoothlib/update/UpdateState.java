/*
 * Firmware update progress states, shared by the update view model and dialog.
 */
package com.talmevia.bluetoothlib.update;

public enum UpdateState {
  DEFAULT,
  DOWNLOADING,
  DOWNLOAD_FAIL,
  UPDATING,
  UPDATE_FAIL_PARSE,
  UPDATE_FAIL_DATA,
  UPDATE_COMPLETE
}
