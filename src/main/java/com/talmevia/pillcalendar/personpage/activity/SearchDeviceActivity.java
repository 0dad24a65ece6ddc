/*
 * Runs the add-device screen. onCreate wires the views and dialogs, then asks for location and
 * Bluetooth permissions, and the permission callback decides what happens next. onDeviceFound
 * fills the view model's device list, which the adapter shows. onConnected stores the device,
 * sends the SN query on the IO dispatcher and starts a timeout job kept in locationJob.
 * onDataReceived parses the reply, cancels that job and asks for the box ID. onDestroy stops the
 * scan and the spinner.
 */
package com.talmevia.pillcalendar.personpage.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bluetooth.BluetoothUtil;
import app.bluetooth.DeviceInfo;
import app.common.dialog.LoadingDialog;
import app.device.adapter.SearchDeviceAdapter;
import app.device.task.DeviceDataUpdateHandler;
import app.device.task.SearchDeviceCantFindListener;
import app.device.task.SearchDeviceCloseListener;
import app.device.task.SearchDeviceDismissAction;
import app.device.task.SearchDeviceLocationSettingsListener;
import app.device.task.SearchDeviceMacCheckAction;
import app.device.task.SearchDevicePermissionCallback;
import app.device.task.SearchDeviceRescanListener;
import app.device.task.SearchDeviceStartSearchCoroutineKt;
import app.device.task.SearchDeviceTimeoutJobCoroutineKt;
import app.device.ui.BaseConnectActivity;
import app.device.ui.NoLocationTipDialog;
import app.viewmodel.AddDeviceViewModel;
import app.viewmodel.SendQuerySnCoroutine;
import app.viewmodel.TaskQueueViewModel;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.fl_device_detail.databinding.ActivitySearchDeviceBinding;
import com.talmevia.pillcalendar.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * 搜索设备: scans for pill boxes, lists them, connects to the one tapped, reads its SN and
 * registers it for the user.
 */
public class SearchDeviceActivity extends BaseConnectActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivitySearchDeviceBinding binding;
    private TaskQueueViewModel deviceViewModel;
    private AddDeviceViewModel bluetoothViewModel;
    private LoadingDialog loadingDialog;
    /** The SN wait after connecting; cancelled when the SN arrives or the search is given up. */
    private Job locationJob;
    private ObjectAnimator rotationAnimator;
    /** Shown while GPS is off; its button opens the location settings. */
    private NoLocationTipDialog locationDialog;
    /**
     * Built only on first access, and separate from locationDialog, so two NoLocationTipDialog
     * instances can exist at once.
     */
    public final Lazy<NoLocationTipDialog> permissionDialog = LazyKt.lazy(() -> new NoLocationTipDialog(this));
    private SearchDeviceAdapter adapter;

    /**
     * These getters let the helper objects built with this activity in onCreate read its private
     * state.
     */
    public TaskQueueViewModel getDeviceViewModel() {
        return deviceViewModel;
    }

    public AddDeviceViewModel getBluetoothViewModel() {
        return bluetoothViewModel;
    }

    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    public Job getLocationJob() {
        return locationJob;
    }

    public ObjectAnimator getRotationAnimator() {
        return rotationAnimator;
    }

    public NoLocationTipDialog getLocationDialog() {
        return locationDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The provider is scoped to this activity, so both view models, including the device list,
        // survive configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this);
        deviceViewModel = provider.get(TaskQueueViewModel.class);
        bluetoothViewModel = provider.get(AddDeviceViewModel.class);
        loadingDialog = new LoadingDialog(this);

        // The adapter gets the view model's device list. onDeviceFound adds to that list and then
        // calls the adapter's notify, so the two must stay on the same list object.
        adapter = new SearchDeviceAdapter(this, deviceViewModel.getDeviceList());
        adapter.onSearchTextChanged = new SearchDeviceMacCheckAction(this);
        binding.rvDeviceList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDeviceList.setAdapter(adapter);

        // This makes one full turn every 1000 ms and repeats until cancelled. It is created here
        // but not started, and onDestroy cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(binding.searchAnimationView, "rotation", 0f, 360f);
        rotationAnimator.setDuration(1000L);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);

        locationDialog = new NoLocationTipDialog(this);
        locationDialog.getBinding().negativeButton.setOnClickListener(new SearchDeviceLocationSettingsListener(this));

        binding.ivSignUpBack.setOnClickListener(new SearchDeviceCloseListener(this));
        binding.tvCantFind.setOnClickListener(new SearchDeviceCantFindListener(this));
        binding.btnSearch.setOnClickListener(new SearchDeviceRescanListener(this));

        // The search starts once location (and, from Android 12, Bluetooth) access is settled.
        ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), new SearchDevicePermissionCallback(this));
        // SDK_INT above R means API 31 and later get all four permissions. For example, a device
        // on API 30 is asked only for fine location.
        permissionLauncher.launch(Build.VERSION.SDK_INT > Build.VERSION_CODES.R
                ? new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[] {Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /** Starts the scan and its animation (SearchDeviceStartSearchCoroutine). */
    public void startSearch() {
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(
                (scope, continuation) -> SearchDeviceStartSearchCoroutineKt.startSearchCoroutine(this, continuation));
    }

    @Override
    public void onDeviceFound(DeviceInfo deviceInfo) {
        // Each box is listed once, in the order found.
        if (!deviceViewModel.getDeviceList().contains(deviceInfo)) {
            deviceViewModel.getDeviceList().add(deviceInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConnected(BluetoothDevice device) {
        bluetoothViewModel.setBluetoothDevice(device);
        // If device is null, the toast is just a space followed by the connected string. If
        // getName returns null, string concatenation prints "null".
        UtilKt.showToast((device == null ? "" : device.getName()) + " " + getString(R.string.connected));
        // The SN query goes out a second after the link comes up; the reply comes through
        // onDataReceived. Without one the timeout job registers the box with no SN.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new SendQuerySnCoroutine(() -> Unit.INSTANCE).invokeSuspend(continuation));
        // The handle is kept so onDataReceived can stop the timeout once an SN arrives. Each new
        // connection overwrites it.
        locationJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> SearchDeviceTimeoutJobCoroutineKt.SearchDeviceTimeoutJobCoroutine(this, continuation));
    }

    @Override
    public void onDataReceived(byte[] byteArray) {
        // The lambda runs with the parsed SN. The second SearchDeviceDismissAction is getSn's
        // other handler, separate from the one given to getBoxID.
        bluetoothViewModel.getSn(byteArray, sn -> {
            // Cancelling first keeps the timeout from also acting once the SN is in hand. The null
            // check covers data that arrives before any connection has set a job.
            if (locationJob != null) locationJob.cancel(null);
            bluetoothViewModel.getBoxID(new DeviceDataUpdateHandler(this), new SearchDeviceDismissAction(this));
            return Unit.INSTANCE;
        }, new SearchDeviceDismissAction(this));
    }

    @Override
    public void sendAlarm() {
        // A new box has no alarms to send yet.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scan is stopped here so it does not keep reporting devices to a destroyed activity.
        // The animator has an infinite repeat count, so it only ends when cancelled.
        BluetoothUtil.INSTANCE.stopSearch();
        rotationAnimator.cancel();
    }
}
