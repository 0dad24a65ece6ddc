package com.talmevia.fl_device_detail.view.activity;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_device_detail.databinding.ActivitySearchDeviceBinding;
import com.talmevia.pillcalendar.R;
import com.landarix.basiclib.constant.PillBoxBean;
import com.landarix.basicres.view.dialog.TipsDialogFragment;
import com.landarix.yxslib.helper.PermissionHelper;

import adapter.DeviceAdapter;

import app.AppData;

import base.BaseBindingActivity;

import connection.BoxConnection;

import detail.SearchTimeoutTask;

import dialogs.FragmentFinder;

import java.util.ArrayList;

import listener.BoxEventListener;

import permission.PermissionChecks;

import presenter.SearchPresenter;

/**
 * 搜索设备
 */
@Route(path = "/DeviceTail/SearchDevice")
public class SearchDeviceActivity extends BaseBindingActivity<ActivitySearchDeviceBinding> implements BoxEventListener {

    public DeviceAdapter deviceAdapter;
    /**
     * Final, so the adapter always holds this same list instance.
     */
    public final ArrayList<PillBoxBean> devices = new ArrayList<>();
    public PermissionHelper permissionHelper;
    public TipsDialogFragment connectionFailedDialog;
    public TipsDialogFragment bluetoothDialog;
    public SearchPresenter searchPresenter;
    public TipsDialogFragment openPositionDialog;

    @Override
    public void initData() {
        searchPresenter = obtain(SearchPresenter.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BoxConnection.currentActivity = this;
        //初始化   申请权限
        String[] extraPermissions = {READ_CALENDAR, WRITE_CALENDAR};
        String[] basePermissions = PermissionChecks.getPermissions();
        // Calendar permissions come first, then the base set. For example, with 3 base permissions
        // the array holds 5: the extras at 0–1 and the base at 2–4.
        String[] permissions = new String[basePermissions.length + extraPermissions.length];
        System.arraycopy(extraPermissions, 0, permissions, 0, extraPermissions.length);
        System.arraycopy(basePermissions, 0, permissions, extraPermissions.length, basePermissions.length);
        permissionHelper = new PermissionHelper(this, permissions);

        //初始化  设置适配器
        deviceAdapter = new DeviceAdapter(this, devices);
        binding.rvDeviceList.setAdapter(deviceAdapter);

        /*****************添加弹窗***************************/
        FragmentManager failedManager = getSupportFragmentManager();
        TipsDialogFragment failedDialog = (TipsDialogFragment) FragmentFinder.orNewTipsDialog(failedManager.findFragmentByTag("gpsTipsDialog"));
        failedDialog.init(failedManager, "gpsTipsDialog");
        failedDialog.title = getString(R.string.Key_ConnectionFailed_title);
        failedDialog.message = getString(R.string.Key_ConnectionFailed_ReOperate);
        failedDialog.positiveText = AppData.context.getString(R.string.Key_ConnectionFailed_ViewHelp);
        failedDialog.negativeText = AppData.context.getString(R.string.cancel);
        failedDialog.textColor = getColor(R.color.textNormalColor);
        failedDialog.accentColor = getColor(R.color.colorAccent);
        connectionFailedDialog = failedDialog;

        FragmentManager bluetoothManager = getSupportFragmentManager();
        TipsDialogFragment btDialog = (TipsDialogFragment) FragmentFinder.orNewTipsDialog(bluetoothManager.findFragmentByTag("bluetoothTipsDialog"));
        btDialog.init(bluetoothManager, "bluetoothTipsDialog");
        btDialog.title = getString(R.string.search_failed);
        btDialog.message = getString(R.string.Key_BeforeSearching_TurnOnBluetooth);
        btDialog.positiveText = AppData.context.getString(R.string.Key_ApplicationAuthorization_Agree);
        btDialog.negativeText = AppData.context.getString(R.string.Key_ApplicationAuthorization_Reject);
        btDialog.textColor = getColor(R.color.textNormalColor);
        btDialog.accentColor = getColor(R.color.colorAccent);
        bluetoothDialog = btDialog;

        FragmentManager positionManager = getSupportFragmentManager();
        TipsDialogFragment positionDialog = (TipsDialogFragment) FragmentFinder.orNewTipsDialog(positionManager.findFragmentByTag("gpsTipsDialog"));
        positionDialog.init(positionManager, "gpsTipsDialog");
        positionDialog.title = getString(R.string.search_failed);
        positionDialog.message = getString(R.string.Key_Searching_OpenPositioning);
        positionDialog.positiveText = AppData.context.getString(R.string.Key_Searching_ToOpen);
        positionDialog.negativeText = AppData.context.getString(R.string.cancel);
        positionDialog.textColor = getColor(R.color.textNormalColor);
        positionDialog.accentColor = getColor(R.color.colorAccent);
        openPositionDialog = positionDialog;
        // Opens the system location settings. onResume and onWindowFocusChanged check again when
        // the user comes back.
        positionDialog.listener = () -> {
            openPositionDialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 0);
        };

        bluetoothDialog.listener = () -> {
            // Opens the Bluetooth settings when Bluetooth is off, and the general settings
            // otherwise.
            Intent intent = BluetoothAdapter.getDefaultAdapter().isEnabled() ?
                    new Intent(Settings.ACTION_SETTINGS) :
                    new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
            bluetoothDialog.dismiss();

        };


        /**********************控件的点击事件***********************/
        binding.btnSearch.setOnClickListener(this::onSearchClicked);
        binding.ivSignUpBack.setOnClickListener(this::onBackClicked);
        binding.tvCantFind.setOnClickListener(SearchDeviceActivity::onCanNotSearchClick);

        //item的点击事件
        deviceAdapter.itemClickListener = (deviceSel, item) -> {  //选中单个药盒
                // The progress dialog goes up before the bind request. The box's SN comes back
                // later through onQuerySnResult.
                runOnUiThread(this::showProgressDialog);
                //连接蓝牙
                searchPresenter.bindBox(this, item);
        };
        // Dismisses all three tips dialogs together, whichever of them is showing.
        connectionFailedDialog.listener = () -> {
            bluetoothDialog.dismiss();
            openPositionDialog.dismiss();
            connectionFailedDialog.dismiss();
        };

        // 权限已授予且蓝牙、定位可用时直接开始搜索
        Runnable searchTask = this::onPermissionRequested;
        // Positioning is checked before Bluetooth here and in onSearchClicked. onResume checks
        // Bluetooth first.
        boolean startSearch = false;
        if (PermissionChecks.hasPermissions(this) && PermissionChecks.hasLocationPermission(this)) {
            if (PermissionChecks.isPositionRequired() && !PermissionChecks.isPositionEnabled(this)) {
                openPositionDialog.show();
            } else if (!PermissionChecks.isBluetoothOn()) {
                bluetoothDialog.show();
            } else {
                startSearch = true;
            }
        } else {
            // The grant result is not used here. onPermissionRequested checks again and only then
            // schedules the search.
            permissionHelper.request(granted -> searchTask.run());
        }
        if (startSearch) {
            // Every search path calls scheduleTimeout with the same 15000 ms and a new
            // SearchTimeoutTask.
            BoxConnection.scheduleTimeout(this, 15000L, new SearchTimeoutTask(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopScan is skipped when BoxConnection holds no scanner.
        if (BoxConnection.scanner != null) {
            BoxConnection.stopScan(this);
        }
    }

    @Override
    public void onQuerySnResult(String boxSn) {
        // Saving runs on the main thread once the bound box reports its SN.
        runOnUiThread(() -> searchPresenter.saveBox(this, boxSn));
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {

    }

    private static void onCanNotSearchClick(View view) {
        Intent intent = new Intent(view.getContext(), UserGuideActivity.class);
        intent.putExtra(UserGuideActivity.BUNDLE_KEY_IMAGE, R.drawable.image_help_scan_device);
        view.getContext().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This repeats in onWindowFocusChanged, so the prompt comes back after a settings visit or
        // a closed dialog while Bluetooth or positioning is still off.
        if (!PermissionChecks.isBluetoothOn()) {
            bluetoothDialog.show();
        } else if (PermissionChecks.isPositionRequired() && !PermissionChecks.isPositionEnabled(this)) {
            openPositionDialog.show();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!PermissionChecks.isBluetoothOn()) {
            bluetoothDialog.show();
        } else if (PermissionChecks.isPositionRequired() && !PermissionChecks.isPositionEnabled(this)) {
            openPositionDialog.show();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSearchClicked(View view) {
        // Clears the previous selection before a new search.
        deviceAdapter.selectItem(null);
        if (PermissionChecks.hasPermissions(this) && PermissionChecks.hasLocationPermission(this)) {
            if (PermissionChecks.isPositionRequired() && !PermissionChecks.isPositionEnabled(this)) {
                openPositionDialog.show();
            } else if (!PermissionChecks.isBluetoothOn()) {
                bluetoothDialog.show();
            } else {
                BoxConnection.scheduleTimeout(this, 15000L,
                                new SearchTimeoutTask(this));
            }
        } else {

            permissionHelper.request(granted ->
                    onPermissionRequested()
            );
        }
    }

    private void onPermissionRequested() {
        // When the permissions are still missing, the user sees the authorization prompt and no
        // search is scheduled.
        if (!PermissionChecks.hasPermissions(this)) {
            toast(R.string.Key_ApplicationAuthorization_Prompt);
        } else {
            BoxConnection.scheduleTimeout(this, 15000L, new SearchTimeoutTask(this));
        }
    }

}
