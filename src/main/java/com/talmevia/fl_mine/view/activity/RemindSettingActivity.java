/*
 * Medication-reminder settings screen. refreshState shows whether PermissionUtils reports the
 * permission as granted, colors that status, then shows loading and fetches the user's
 * take-medicine config with a Bearer token. The config result goes to RemindResultHandler. It runs
 * in onCreate and again in onRestart, so the status is rebuilt whenever the activity comes back
 * from being stopped. The two option rows get listeners that carry a timestamp formatted once in
 * onCreate, and setSwitchState keeps the two check views mutually exclusive.
 */
package com.talmevia.fl_mine.view.activity;

import a9.RemindViewModel;

import android.os.Bundle;

import androidx.activity.l_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_mine.databinding.ActivityRemindSettingBinding;
import com.talmevia.pillcalendar.R;
import com.landarix.yxslib.helper.PermissionHelper;

import d7.ActivityClickListener;

import i8.PermissionUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import k3.ErrorLogger;
import k3.ResponseMapper;

import k8.TimeClickListener;

import lb.m_2;

import o9.RxHelper;

import u9.BaseBindingActivity;

import x6.ViewClickListener;

import x8.RemindClickListener;
import x8.RemindResultHandler;

/**
 * 服药提醒设置界面
 */
@Route(path = "/Mine/RemindSetting")
public class RemindSettingActivity extends BaseBindingActivity<ActivityRemindSettingBinding> {
    /**
     * Locale.ENGLISH keeps the formatted digits and pattern output independent of the device
     * locale. This instance is used only in onCreate within this class.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public RemindViewModel viewModel;
    public PermissionHelper permissionHelper;

    @Override
    public final void initViewModel() {
        viewModel = createViewModel(RemindViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created on each onCreate with both the read and write calendar permissions
        // and kept in a field.
        permissionHelper = new PermissionHelper(this, "android.permission.READ_CALENDAR",
                "android.permission.WRITE_CALENDAR");
        refreshState();
        binding.toolbar.setShowBackBtn(true);
        binding.toolbar.setOnBackClickListener(new ViewClickListener(10, this));
        binding.cvCalender.setOnClickListener(new ActivityClickListener(13, this));
        // alarmTime is fixed when the screen is created. Both listeners receive the same string,
        // so a tap made later still passes the creation time, not the tap time.
        String alarmTime = dateFormat.format(System.currentTimeMillis());
        binding.clAutomaticTakeMedicine.setOnClickListener(new RemindClickListener(this, 0, alarmTime));
        binding.clManualTakeMedicine.setOnClickListener(new TimeClickListener(this, 1, alarmTime));
    }

    public final void refreshState() {
        binding.toolbar.setTitle(R.string.Key_ReminderSettings_SetUp);
        binding.ivGo.setImageResource(R.drawable.ic_round_keyboard_arrow_right_black);
        // A missing permission shows the go-to-settings text in the accent color. Otherwise the
        // authorized text appears in the normal text color.
        if (!PermissionUtils.hasPermission(this)) {
            binding.tvRemindSetting.setText(R.string.Key_ReminderSettings_GoToSettings);
            binding.tvRemindSetting.setTextColor(getColor(R.color.colorAccent));
        } else {
            binding.tvRemindSetting.setText(R.string.Key_ReminderSettings_Authorized);
            binding.tvRemindSetting.setTextColor(getColor(R.color.textNormalColor));
        }
        // showLoading runs on every refresh, including each onRestart. The success mapper and the
        // ErrorLogger both wrap the same RemindResultHandler, so every outcome lands there.
        showLoading();
        RemindViewModel viewModel = this.viewModel;
        RemindResultHandler resultHandler = new RemindResultHandler(this, 0);
        String token = l_2.c(new StringBuilder("Bearer"));
        m_2 request = viewModel.apiService.getUserTakeMedicineConfig(token).b(RxHelper.bindLifecycle(this));
        ResponseMapper onSuccess = new ResponseMapper(viewModel, 8, resultHandler);
        ErrorLogger onError = new ErrorLogger(resultHandler, 2);
        request.a(new sb.d_2<>(onSuccess, onError));
    }

    public final void setSwitchState(boolean selected) {
        // Passing true selects the automatic row and deselects the manual one, and false does the
        // reverse, so after each call exactly one of the two is selected.
        binding.cbAutomaticTakeMedicine.setSelected(selected);
        binding.cbManualTakeMedicine.setSelected(!selected);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Rerunning refreshState updates the permission text and repeats the config request each
        // time the activity restarts.
        refreshState();
    }
}
