/*
 * Runs the firmware update pipeline for the connected pill box and publishes its progress as
 * UpdateState LiveData. checkUpdate fetches the update info, which is kept in memory and in the
 * saved-state handle under SAVE_UPDATE_INFO. downloadUpdateFile then saves the firmware to a fixed
 * file in AppPaths.firmwareDir, parseUpdateFile checks it against the MD5 in the info, and
 * startUpdate hands the verified file to the device. Each step starts the next one on success or
 * sets its own failure state. The steps share mUpdateInfo, mFirmwareFile and mDownloader, so
 * mUpdateInfo must be set before a download and parsing must succeed before startUpdate.
 */
package com.talmevia.bluetoothlib.update.vm;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.talmevia.bluetoothlib.device.PillBox;
import com.talmevia.bluetoothlib.update.UpdateState;
import com.talmevia.bluetoothlib.update.model.datasources.UpdateInfoDataSource;
import com.talmevia.bluetoothlib.update.model.entity.UpdateInfo;
import com.landarix.basicres.vm.BaseViewModel;
import com.landarix.yxslib.util.FileUtils;

import download.DownloadHelper;
import download.DownloadListenerAdapter;
import download.Downloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lb.n_2;

import lifecycle.LifecycleTransformer;

import pillbox.AppPaths;
import pillbox.PillBoxManager;

public class FirmwareUpdateViewModel extends BaseViewModel {
  public static final String SAVE_UPDATE_INFO = "save_updateInfo";
  private final UpdateInfoDataSource mUpdateInfoDataSource;
  private final MutableLiveData<UpdateState> mStateLD;
  private UpdateInfo mUpdateInfo;
  private File mFirmwareFile;
  private Downloader mDownloader;

  public FirmwareUpdateViewModel(@NonNull SavedStateHandle savedStateHandle) {
    super(savedStateHandle);
    mUpdateInfoDataSource = new UpdateInfoDataSource();
    mStateLD = new MutableLiveData<>(UpdateState.DEFAULT);
    // Restores the info stored under SAVE_UPDATE_INFO, so a recreated view model does not fetch it
    // again in checkUpdate.
    mUpdateInfo = (UpdateInfo) savedStateHandle.a.get(SAVE_UPDATE_INFO);
  }

  private static void onCheckUpdateError(h0.a_2<UpdateInfo> callback, Throwable throwable) {
    // Request errors are reported the same way as a disconnected device: the callback receives
    // null and the throwable is dropped.
    callback.accept(null);
  }

  private static boolean matchesMd5(File file, String expected) {
    if (expected == null || expected.trim().isEmpty()) {
      return true;
    }
    // Streams the file in 8 KB chunks instead of reading the whole image into memory.
    try (InputStream in = new FileInputStream(file)) {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) != -1) {
        digest.update(buffer, 0, read);
      }
      StringBuilder hex = new StringBuilder();
      // Each digest byte becomes two lowercase hex digits, so byte 0x0A gives "0a". The 16-byte
      // MD5 yields a 32-character string, which is compared case-insensitively with the trimmed
      // expected value.
      for (byte b : digest.digest()) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString().equalsIgnoreCase(expected.trim());
    } catch (IOException | NoSuchAlgorithmException e) {
      return false;
    }
  }

  private static void onStartUpdate(n_2 emitter, Boolean result) {
    // The device's boolean becomes the final state that startUpdate's subscriber writes to
    // mStateLD.
    if (result) {
      ((wb.a_2.a_3) emitter).a(UpdateState.UPDATE_COMPLETE);
    } else {
      ((wb.a_2.a_3) emitter).a(UpdateState.UPDATE_FAIL_DATA);
    }
  }

  public void setUpdateInfo(UpdateInfo updateInfo) {
    mUpdateInfo = updateInfo;
    // Also stored under SAVE_UPDATE_INFO so the constructor can restore it later.
    mSavedStateHandle.b(updateInfo, SAVE_UPDATE_INFO);
  }

  public UpdateInfo getUpdateInfo() {
    return mUpdateInfo;
  }

  public void cancelUpdate() {
    UpdateState state = mStateLD.getValue();
    // mDownloader is non-null here because downloadUpdateFile creates it right after setting
    // DOWNLOADING. Every task stored in it is cancelled.
    if (state == UpdateState.DOWNLOADING) {
      for (Object object : mDownloader.tasks.entrySet()) {
        Map.Entry entry = (Map.Entry) object;
        r7.b_2 task = (r7.b_2) entry.getValue();
        // cancel the task in the download dispatcher
        w7.c_2 dispatcher = r7.d_2.a().a;
        dispatcher.h.incrementAndGet();
        synchronized (dispatcher) {
          ArrayList list = new ArrayList<>();
          ArrayList list1 = new ArrayList<>();
          try {
            dispatcher.a(task, list, list1);
          } finally {
            dispatcher.c(list, list1);
          }
          if (list.size() <= 0) {
            list1.size();
          }
        }
        dispatcher.h.decrementAndGet();
        dispatcher.g();
      }
    } else if (state == UpdateState.UPDATING) {
      // Once the device update has started, cancellation goes to the pill box; in other states
      // nothing happens.
      PillBoxManager.pillBox.cancelUpdate();
    }
  }

  public void checkUpdate(final LifecycleOwner viewLifecycleOwner, final h0.a_2<UpdateInfo> callback) {
    PillBox pillBox = PillBoxManager.pillBox;
    // A disconnected device gets null at once, without any request.
    if (!pillBox.isConnected()) {
      callback.accept(null);
      return;
    }
    // Cached info is returned as it is, so the server is asked at most once while the info is
    // held.
    if (mUpdateInfo != null) {
      callback.accept(mUpdateInfo);
      return;
    }
    mUpdateInfoDataSource
      .getUpdateInfo(pillBox.getMacAddress(), pillBox.getFirmwareVersion(), pillBox.getName())
      .b(new LifecycleTransformer<>(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
      .a(new sb.d_2<UpdateInfo>(t -> {
        // Stores the result in memory and in the saved-state handle before handing it to the
        // callback.
        mUpdateInfo = t;
        mSavedStateHandle.b(t, SAVE_UPDATE_INFO);
        callback.accept(mUpdateInfo);
      }, throwable -> onCheckUpdateError(callback, throwable)));
  }

  public void downloadUpdateFile(final LifecycleOwner viewLifecycleOwner) {
    // Set before any work starts, so the dialog switches to its loading look at once and
    // cancelUpdate sees DOWNLOADING.
    mStateLD.setValue(UpdateState.DOWNLOADING);
    if (mDownloader == null) {
      mDownloader = new Downloader();
    }
    // parseUpdateFile builds the same path, so both steps must agree on firmwareDir and the file
    // name firmware.
    String filePath = FileUtils.getFilePath(AppPaths.firmwareDir, "firmware");
    new wb.a_2<Boolean>(emitter -> {
      // The directory is prepared inside the emitter body, before the task writes into it.
      FileUtils.prepareDir(new File(AppPaths.firmwareDir));
      Downloader downloader = mDownloader;
      // Requires mUpdateInfo to be set, by checkUpdate, setUpdateInfo or the saved-state restore.
      String downloadUrl = mUpdateInfo.downloadUrl;
      DownloadHelper.DownloadCallback callback = new DownloadHelper.DownloadCallback() {
        // onFinish carries the result into the stream; progress and start events are ignored.
        @Override
        public void onFinish(String path, boolean isSuccess) {
          ((wb.a_2.a_3) emitter).a(isSuccess);
        }

        @Override
        public void onProgress(String url, long progress, long total) {

        }

        @Override
        public void onStart(String url) {

        }
      };
      Uri uri = Uri.fromFile(new File(filePath));
      r7.b_2 task = new r7.b_2(downloadUrl, uri, 5, true);
      task.q = new DownloadListenerAdapter(downloader, callback);
      w7.c_2 dispatcher = r7.d_2.a().a;
      Objects.toString(task);
      // The task is always stored under the same key, so a new download replaces the earlier entry
      // and cancelUpdate sees at most one task.
      downloader.tasks.put("tag", task);
      // enqueue the task unless it is already pending or running
      enqueue: {
        s7.b_2 call;
        synchronized (dispatcher) {
          if (dispatcher.d(task)) {
            break enqueue;
          }
          if (dispatcher.e(task, dispatcher.b) || dispatcher.e(task, dispatcher.c) || dispatcher.e(task, dispatcher.d)) {
            break enqueue;
          }
          t7.h_2 store = dispatcher.i;
          call = new x7.e_2(task, store);
          ((List) dispatcher.d).add(call);
        }
        call.run();
      }
    }).b(new LifecycleTransformer<>(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
      .a(new sb.d_2<Boolean>(t -> {
        // A successful download moves straight on to verification; a false result and an error
        // both end in DOWNLOAD_FAIL.
        if (t) {
          parseUpdateFile(viewLifecycleOwner);
        } else {
          mStateLD.setValue(UpdateState.DOWNLOAD_FAIL);
        }
      }, throwable -> {
        throwable.printStackTrace();
        mStateLD.setValue(UpdateState.DOWNLOAD_FAIL);
      }));
  }

  public UpdateState getState() {
    return mStateLD.getValue();
  }

  public LiveData<UpdateState> getStateLD() {
    return mStateLD;
  }

  public boolean isConnected() {
    return PillBoxManager.isConnected();
  }

  public boolean isUpdateComplete() {
    return mStateLD.getValue() == UpdateState.UPDATE_COMPLETE;
  }

  public void parseUpdateFile(final LifecycleOwner viewLifecycleOwner) {
    // UPDATING is set before verification, so the dialog shows one continuous loading phase
    // through checking and sending.
    mStateLD.setValue(UpdateState.UPDATING);
    new wb.d_2<Boolean>(() -> {
      File firmwareFile = new File(FileUtils.getFilePath(AppPaths.firmwareDir, "firmware"));
      // The file is rejected when there is no info or its digest does not match; mFirmwareFile is
      // only set after the file passes.
      if (mUpdateInfo == null || !matchesMd5(firmwareFile, mUpdateInfo.md5)) {
        return Boolean.FALSE;
      }
      mFirmwareFile = firmwareFile;
      return Boolean.TRUE;
    }).b(new LifecycleTransformer<>(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
      .a(new sb.d_2<Boolean>(t -> {
        if (t) {
          // A verified file is sent to the device immediately.
          startUpdate(viewLifecycleOwner);
        } else {
          mStateLD.setValue(UpdateState.UPDATE_FAIL_PARSE);
        }
      }, Throwable::printStackTrace));
  }

  public void reset() {
    // The dialog calls this each time it is shown; the update info and the stored firmware file
    // are kept.
    mStateLD.setValue(UpdateState.DEFAULT);
  }

  public void startUpdate(final LifecycleOwner viewLifecycleOwner) {
    mStateLD.setValue(UpdateState.UPDATING);
    new wb.a_2<UpdateState>(emitter -> {
      // Uses the file last verified by parseUpdateFile, which also lets an UPDATE_FAIL_DATA retry
      // resend it without downloading again.
      File firmwareFile = mFirmwareFile;
      if (PillBoxManager.isConnected()) {
        // The callback is installed before the transfer starts so the result reaches this emitter;
        // a later call replaces it.
        PillBoxManager.updateCallback = result -> onStartUpdate(emitter, result);
        PillBoxManager.pillBox.updateFirmwareVersion(firmwareFile);
      } else {
        // Without a connection this step fails at once with UPDATE_FAIL_DATA.
        onStartUpdate(emitter, false);
      }
    }).b(new LifecycleTransformer<>(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
      .a(new sb.d_2<UpdateState>(mStateLD::setValue, Throwable::printStackTrace));
  }
}
