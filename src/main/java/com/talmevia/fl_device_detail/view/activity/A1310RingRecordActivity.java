/*
 * Records a custom ring for the pill box through the recorder library's RecordService. onCreate
 * prepares permissions, the shared recorder manager, recording settings, the output folder and the
 * rename dialog, then wires the start, stop, cancel and confirm controls. Starting sends a start
 * intent with a timestamped file path and runs a RecordTimer for what is left of 60 seconds.
 * Stopping cancels the timer and sends a stop intent. The screen closes when the view model
 * publishes data, when the box reports a successful horn or custom-ring update, or when the
 * connection drops.
 */
package com.talmevia.fl_device_detail.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.talmevia.bluetoothlib.device.PillBox;
import com.talmevia.fl_device_detail.databinding.ActivityA1310RingRecordBinding;
import com.talmevia.pillcalendar.R;
import com.landarix.basicres.view.dialog.ChangeNameDialog;
import com.landarix.yxslib.helper.PermissionHelper;
import com.zlw.main.recorderlib.recorder.RecordService;

import base.BaseBindingActivity;

import callback.DeviceCallback;

import common.ViewBindings;

import device.DeviceManager;

import helper.DataCallback;
import helper.DialogHelper;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import timer.RecordTimer;

import viewmodel.RingViewModel;

public class A1310RingRecordActivity extends BaseBindingActivity<ActivityA1310RingRecordBinding>
        implements DeviceCallback {

    public RingViewModel viewModel;
    public PillBox pillBox;
    public boolean allowRecord = true;

    public PermissionHelper permissionHelper;

    public db.a_2 recorderManager;
    public boolean isRecording = false;
    public String recordDir;
    public RecordTimer timer;
    /**
     * Seconds already counted. startRecording gives the timer the rest of the 60-second limit,
     * e.g. 15 gives 45000 ms.
     */
    public long elapsedSeconds = 0L;

    public ChangeNameDialog changeNameDialog;

    /**
     * Set from the intent in initViewModel. onCreate reads it, and also observes viewModel, so
     * initViewModel must have run before those lines.
     */
    public int typeListNum;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android 13 (TIRAMISU) and later ask for audio-media read access, and older versions ask
        // for external storage read and write instead, each alongside microphone access.
        permissionHelper = new PermissionHelper(this,
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ?
                new String[]{ Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO} :
                        new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE});
        pillBox = DeviceManager.currentPillBox;
        if (pillBox != null) {
            //设定回调
            DeviceManager.callback = this;

            // Lazily creates the recorder singleton
            if (db.a_2.b == null) {
                // The second null check inside the lock keeps two threads that both saw null from
                // creating two managers.
                synchronized (db.a_2.class) {
                    if (db.a_2.b == null) {
                        db.a_2.b = new db.a_2();
                    }
                }
            }
            recorderManager = db.a_2.b;
            com.zlw.main.recorderlib.recorder.a_2 config = RecordService.a;
            config.b = 3;
            if (com.zlw.main.recorderlib.recorder.b_2.a().a == 1) {
                RecordService.a = config;
            }
            com.zlw.main.recorderlib.recorder.a_2 rateConfig = RecordService.a;
            rateConfig.c = 8000;
            if (com.zlw.main.recorderlib.recorder.b_2.a().a == 1) {
                RecordService.a = rateConfig;
            }

            File externalDir = getExternalFilesDir(null);
            Objects.requireNonNull(externalDir);
            // Recordings go in a recordings folder in app-specific external storage, and
            // requireNonNull fails at once when that storage is unavailable. The trailing slash
            // matters because the file name is appended with no separator.
            recordDir = externalDir + "/recordings/";

            // More than 3 selects the update title and hint. The default 0, used when the extra is
            // missing, selects the add texts.
            if (typeListNum > 3) {
                binding.toolbar.setTitle(R.string.upadte_customized_ring);
                binding.hintText.setText(R.string.update_record_hint);
            } else {
                binding.toolbar.setTitle(R.string.add_customized_ring);
                binding.hintText.setText(R.string.record_hint);
            }
        }

        // Looks up the dialog by the same tag that the confirm control uses to show it.
        changeNameDialog =
                (ChangeNameDialog) DialogHelper.getOrCreate(getSupportFragmentManager().findFragmentByTag("changeRingNameDialog"));
        changeNameDialog.init(getSupportFragmentManager(), "changeRingNameDialog");
        changeNameDialog.title = getString(R.string.update_dialog_title);
        changeNameDialog.message = getString(R.string.update_dialog_message);
        changeNameDialog.confirmText = ViewBindings.context.getString(R.string.confirm);
        changeNameDialog.cancelText = ViewBindings.context.getString(R.string.cancel);
        changeNameDialog.textColor = getColor(R.color.textNormalColor);
        changeNameDialog.accentColor = getColor(R.color.colorAccent);

        binding.startRecordImage.setOnClickListener(view -> startRecording());

        // The pause control stops the recording outright, and a later start builds a new
        // timestamped file.
        binding.pauseRecordImage.setOnClickListener(view -> stopRecording());

        binding.cancelRecordingImage.setOnClickListener(view -> finish());

        binding.sureRecordImage.setOnClickListener(view ->
                changeNameDialog.show(getSupportFragmentManager(), "changeRingNameDialog"));

        binding.toolbar.setShowBackBtn(true);
        binding.toolbar.setOnBackClickListener(this::finish);

        com.zlw.main.recorderlib.recorder.b_2.a().c = state -> { };
        com.zlw.main.recorderlib.recorder.b_2.a().b = new DataCallback();

        // Any value published by the view model ends the screen, and the value itself is not read.
        viewModel.data.observe(this, result -> finish());
    }

    @Override
    public final void initViewModel() {
        this.viewModel = getViewModel(RingViewModel.class);
        // Defaults to 0 when the caller passes no count.
        typeListNum = this.getIntent().getIntExtra("typeListNum", 0);
    }

    @Override
    public final void onConnectionChanged(boolean isConnected) {
        runOnUiThread(() -> {
            if (!isConnected) {
                finish();
            }
        });
    }

    @Override
    public final void onSetDeviceHornStatus(boolean isSuccess) {
        runOnUiThread(() -> {
            if (isSuccess) {
                finish();
            }
        });
    }

    @Override
    public final void onSetCustomRingStatus(boolean isSuccess) {
        runOnUiThread(() -> {
            if (isSuccess) {
                finish();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends an active recording so the service gets the stop intent before the screen goes.
        if (isRecording) {
            stopRecording();
        }
        if (DeviceManager.callback == this) {
            DeviceManager.callback = null;
        }
    }

    public final void stopRecording() {
        // timer exists only once startRecording has run. onDestroy calls this only while
        // isRecording is true.
        timer.cancel();
        isRecording = false;
        // The stop intent, action_type 4, is sent only when the manager holds a Context. The timer
        // and flag are reset either way.
        Context context = recorderManager.a;
        if (context != null) {
            Intent intent = new Intent(context, RecordService.class);
            intent.putExtra("action_type", 4);
            context.startService(intent);
        }
    }

    public final void startRecording() {
        String dir = recordDir;
        com.zlw.main.recorderlib.recorder.a_2.a_3 format = com.zlw.main.recorderlib.recorder.a_2.a_3.MP3;
        if (com.zlw.main.recorderlib.recorder.b_2.a().a == 1) {
            RecordService.a.a = format;
        }
        RecordService.a.d = dir;

        // The budget is 60 seconds minus elapsedSeconds, e.g. 0 gives 60000 ms.
        timer = new RecordTimer(this, 60000L - elapsedSeconds * 1000L);

        db.a_2 manager = recorderManager;
        // Without a Context on the manager only a log line is written and no service starts. The
        // timer, flag and views below still switch to the recording state.
        if (manager.a == null) {
            ib.a_2.d("a", "\u672a\u8fdb\u884c\u521d\u59cb\u5316");
        } else {
            ib.a_2.f("a", "start...");
            Context context = manager.a;
            Intent intent = new Intent(context, RecordService.class);
            intent.putExtra("action_type", 1);
            String configDir = RecordService.a.d;
            String path;
            // If the folder cannot be created, the intent carries a null path and is still sent to
            // the service.
            if (!ViewBindings.createOrExistsDir(configDir)) {
                String message = ib.a_2.a("\u6587\u4ef6\u5939\u521b\u5efa\u5931\u8d25\uff1a%s", new Object[]{configDir});
                Log.w(ib.a_2.e(28, "^_^".concat("RecordService")), message);
                path = null;
            } else {
                Object[] pathParts = new Object[3];
                pathParts[0] = configDir;
                Locale locale = Locale.getDefault();
                Object[] nameArgs = new Object[1];
                // Names follow the yyyyMMdd_HH_mm_ss pattern, so two starts within the same second
                // produce the same path.
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.SIMPLIFIED_CHINESE);
                long currentTimeMillis = System.currentTimeMillis();
                nameArgs[0] = dateFormat.format(new Date(currentTimeMillis));
                pathParts[1] = String.format(locale, "record_%s", nameArgs);
                Locale pathLocale = Locale.getDefault();
                pathParts[2] = RecordService.a.a.a;
                // Joins the folder, the record_ name and the configured format's suffix with no
                // separators, which is why recordDir ends in a slash.
                path = String.format(pathLocale, "%s%s%s", pathParts);
            }
            intent.putExtra("path", path);
            context.startService(intent);
        }
        // The timer starts only after the start intent has been handled.
        timer.start();
        isRecording = true;

        // Swaps start for pause and shows the animation and time text in place of the tips. The
        // tips are made INVISIBLE, not GONE, so they keep their space in the layout.
        binding.startRecordImage.setVisibility(View.GONE);
        binding.pauseRecordImage.setVisibility(View.VISIBLE);
        binding.recordingLottie.setVisibility(View.VISIBLE);

        binding.recordingTipsText.setVisibility(View.INVISIBLE);
        binding.timesText.setVisibility(View.VISIBLE);
        binding.recordingLottie.f();
    }
}
