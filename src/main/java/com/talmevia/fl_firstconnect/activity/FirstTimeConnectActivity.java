/*
 * Runs the first search for a box. It registers itself as ConnectionManager's connect callback,
 * prepares a permission dialog and three tip dialogs, and shows a guide image when Bluetooth or
 * location is off. The search starts here only when BluetoothUtils.hasRequiredPermissions returns
 * true; otherwise onCreate shows the permission dialog and returns. Serial-number results arrive
 * through onQuerySnResult, which moves the work onto the UI thread. onDestroy clears the callback
 * registration, but only while this instance still holds it.
 */
package com.talmevia.fl_firstconnect.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.z_2;

import dialogs.DialogUtils;

import com.talmevia.fl_firstconnect.databinding.ActivityFirstTimeConnectBinding;
import com.talmevia.pillcalendar.R;
import com.landarix.basicres.view.dialog.PermissionDialog;
import com.landarix.basicres.view.dialog.TipsDialog;
import com.landarix.yxslib.helper.PermissionHelper;

import listeners.ActivityClickListener;

import connection.ConnectionManager;

import listener.ConnectListener;

import actions.ActionClickListener;

import bluetooth.BluetoothUtils;

import guide.DialogActionListener;

import firstconnect.PermissionDialogListener;
import firstconnect.SearchCallback;

import app.AppHolder;

import viewmodel.DeviceViewModel;

import runnables.SnUiRunnable;

import base.BaseBindingActivity;

import click.IndexedClickListener;

/**
 * @description 首次连接
 */
public class FirstTimeConnectActivity extends BaseBindingActivity<ActivityFirstTimeConnectBinding> implements ConnectListener {

    public PermissionHelper permissionHelper;

    public PermissionDialog permissionDialog;

    public TipsDialog gpsTipsDialog;

    public TipsDialog bluetoothTipsDialog;

    public TipsDialog searchTimeoutDialog;

    public static final int DEFAULT_VALUE = 0;

    public DeviceViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(DeviceViewModel.class);
    }

    @Override
    public final void onBluetoothStateChanged(boolean isEnabled) {

    }

    @Override
    public final void onQuerySnResult(String sn) {
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise,
        // so the serial number reaches the views on the UI thread whichever thread reports it.
        runOnUiThread(new SnUiRunnable(this,sn,6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加搜索监听器
        ConnectionManager.connectCallback = this;
        String[] bltPermissions = BluetoothUtils.getPermissions();
        String[] permissions = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        // Calendar permissions fill the first slots and Bluetooth ones follow; if getPermissions
        // returns three entries, the array has five, with calendar at 0–1 and Bluetooth at 2–4.
        String[] permissionsFunc = new String[bltPermissions.length + permissions.length];
        System.arraycopy(permissions, 0, permissionsFunc, 0, permissions.length);
        System.arraycopy(bltPermissions, 0, permissionsFunc, permissions.length, bltPermissions.length);
        permissionHelper = new PermissionHelper(this,permissionsFunc);
        permissionDialog = PermissionDialog.create(y());
        e0_2 bluetoothFragmentManager = y();
        // Each tip dialog is bound with init to the same tag string used on the line before it, so
        // the two strings in each pair must match.
        bluetoothTipsDialog = (TipsDialog) DialogUtils.getOrCreate(bluetoothFragmentManager.D("bluetoothTipsDialog"));
        bluetoothTipsDialog.init(bluetoothFragmentManager, "bluetoothTipsDialog");
        // All three dialogs share the search_failed title and the same button colors; they differ
        // only in message and button texts.
        bluetoothTipsDialog.title = getString(R.string.search_failed);
        bluetoothTipsDialog.message = getString(R.string.Key_BeforeSearching_TurnOnBluetooth);
        bluetoothTipsDialog.positiveText = AppHolder.context.getString(R.string.Key_ApplicationAuthorization_Agree);
        bluetoothTipsDialog.negativeText = AppHolder.context.getString(R.string.Key_ApplicationAuthorization_Reject);
        bluetoothTipsDialog.negativeTextColor = getColor(R.color.textNormalColor);
        bluetoothTipsDialog.positiveTextColor = getColor(R.color.colorAccent);

        e0_2 gpsFragmentManager = y();
        gpsTipsDialog = (TipsDialog) DialogUtils.getOrCreate(gpsFragmentManager.D("gpsTipsDialog"));
        gpsTipsDialog.init(gpsFragmentManager, "gpsTipsDialog");
        gpsTipsDialog.title = getString(R.string.search_failed);
        gpsTipsDialog.message = getString(R.string.Key_Searching_OpenPositioning);
        gpsTipsDialog.positiveText = AppHolder.context.getString(R.string.Key_Searching_ToOpen);
        gpsTipsDialog.negativeText = AppHolder.context.getString(R.string.cancel);
        gpsTipsDialog.negativeTextColor = getColor(R.color.textNormalColor);
        gpsTipsDialog.positiveTextColor = getColor(R.color.colorAccent);

        e0_2 timeoutFragmentManager = y();
        searchTimeoutDialog = (TipsDialog) DialogUtils.getOrCreate(timeoutFragmentManager.D("searchTimeOutDialog"));
        searchTimeoutDialog.init(timeoutFragmentManager, "searchTimeOutDialog");
        searchTimeoutDialog.title = getString(R.string.search_failed);
        searchTimeoutDialog.message = getString(R.string.did_you_buy_an_electronic_box);
        searchTimeoutDialog.positiveText = AppHolder.context.getString(R.string.yes);
        searchTimeoutDialog.negativeText = AppHolder.context.getString(R.string.no);
        searchTimeoutDialog.negativeTextColor = getColor(R.color.textNormalColor);
        searchTimeoutDialog.positiveTextColor = getColor(R.color.colorAccent);
        // Bluetooth is checked before location, so when both are off the Bluetooth guide is shown.
        // Location counts only when BluetoothUtils says it is required.
        if (!BluetoothUtils.isBluetoothEnabled()){
            binding.gpSearch.setVisibility(View.VISIBLE);
            binding.gpSearchFailed.setVisibility(View.GONE);
            binding.tvCantFindHint.setVisibility(View.GONE);
            binding.ivTips.setImageResource(R.drawable.img_bluetooth_guide);
            binding.tvSearchTips.setText(R.string.Key_Searching_OpenBluetooth);
        }else if (BluetoothUtils.isLocationRequired() && !BluetoothUtils.isLocationEnabled(this)){
            binding.gpSearch.setVisibility(View.VISIBLE);
            binding.gpSearchFailed.setVisibility(View.GONE);
            binding.tvCantFindHint.setVisibility(View.GONE);
            binding.ivTips.setImageResource(R.drawable.img_location_permission);
            binding.tvSearchTips.setText(R.string.Key_Searching_OpenPositioning);
        }else {
            binding.gpSearch.setVisibility(View.GONE);
            binding.gpSearchFailed.setVisibility(View.VISIBLE);
            binding.tvCantFindHint.setVisibility(View.VISIBLE);
        }
        binding.searchAnimationView.e();
        binding.tvCantFindHint.setOnClickListener(new IndexedClickListener(4,this));
        binding.btnBottomStartSearch.setOnClickListener(new ActivityClickListener(5,this));
        binding.btnBottomOpen.setOnClickListener(new ActionClickListener(6,this));
        // Dialog listeners are attached before the permission dialog can be shown below, so the
        // listener is in place when it appears.
        gpsTipsDialog.onDialogEventListener = new DialogActionListener(this,2);
        bluetoothTipsDialog.onDialogEventListener = new z_2(1,this);
        permissionDialog.listener = new PermissionDialogListener(this);
        searchTimeoutDialog.onDialogEventListener = new a0_2(3,this);

        // 检查是否已获取到权限，开始搜索
        if (!BluetoothUtils.hasRequiredPermissions(this)){
            // Returning here skips startSearch, so no search begins in onCreate without the
            // permissions.
            permissionDialog.show(true);
            return;
        }
        ConnectionManager.startSearch(this, 10000L,new SearchCallback(this));
    }

    @Override
    public void onDestroy() {
        // The callback is cleared only while it still points here, so a newer instance that has
        // already registered itself keeps its callback.
        if (ConnectionManager.connectCallback == this) {
            ConnectionManager.connectCallback = null;
        }
        super.onDestroy();
    }


}
