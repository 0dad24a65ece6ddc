/*
 * Lists the user's pill boxes from BoxStore and leads to scanning for a box, adding a plain box,
 * or the detail screen. onCreate registers the screen as BoxConnection.currentActivity, then
 * builds the list adapter, the connection helper and a tips dialog reused by tag. It then wires up
 * the handlers in bindListeners. A long press opens HomeBoxDetailActivity with the row index as
 * BUNDLE_KEY_SELECT_POS, and that screen uses it to index the same BoxStore list.
 */
package com.talmevia.fl_device_detail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_device_detail.databinding.MyBoxActivityBinding;
import com.talmevia.pillcalendar.R;
import com.landarix.basicres.view.dialog.ConnectionHelperDialog;
import com.landarix.basicres.view.dialog.TipsDialogFragment;
import com.landarix.yxslib.helper.PermissionHelper;

import adapter.BoxAdapter;

import app.AppData;

import base.BaseBindingActivity;

import connection.BoxConnection;

import dialogs.FragmentFinder;

import listener.BoxEventListener;

import permission.PermissionChecks;

import presenter.BoxViewModel;

import store.BoxStore;

/**
 * 我的药盒
 */
@Route(path = "/DeviceTail/MyBox")
public class MyBoxActivity extends BaseBindingActivity<MyBoxActivityBinding> implements BoxEventListener {

    public PermissionHelper permissionHelper;
    public TipsDialogFragment gpsTipsDialog;
    public ConnectionHelperDialog connectionHelper;
    /**
     * Fallback passed to AppData.get when reading the lastSelectIndex key.
     */
    private static final int DEFAULT_INDEX = 0;
    public BoxAdapter boxAdapter;
    public BoxViewModel boxViewModel;

    @Override
    public void initData() {
        boxViewModel = obtain(BoxViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy clears this only if it still points to this screen.
        BoxConnection.currentActivity = this;
        permissionHelper = new PermissionHelper(this, PermissionChecks.getPermissions());
        // The adapter gets the list value the store holds at this moment.
        boxAdapter = new BoxAdapter(this, BoxStore.getBoxes().getValue());
        binding.rvDeviceList.setAdapter(boxAdapter);
        connectionHelper = ConnectionHelperDialog.create(getSupportFragmentManager());

        FragmentManager fragmentManager = getSupportFragmentManager();
        // FragmentFinder returns the fragment already held under the gpsTipsDialog tag, or a new
        // TipsDialogFragment. The same tag is then passed to init.
        TipsDialogFragment dialog = (TipsDialogFragment) FragmentFinder.orNewTipsDialog(fragmentManager.findFragmentByTag("gpsTipsDialog"));
        dialog.init(fragmentManager, "gpsTipsDialog");
        dialog.title = getString(R.string.Key_ConnectionFailed_title);
        dialog.message = getString(R.string.Key_ConnectionFailed_ReOperate);
        dialog.positiveText = AppData.context.getString(R.string.Key_ConnectionFailed_ViewHelp);
        dialog.negativeText = AppData.context.getString(R.string.cancel);
        dialog.textColor = getColor(R.color.textNormalColor);
        dialog.accentColor = getColor(R.color.colorAccent);
        gpsTipsDialog = dialog;

        bindListeners();

        bindListeners();
    }

    @Override
    public void onDestroy() {
        if (BoxConnection.currentActivity == this) {
            BoxConnection.currentActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Sets dark status-bar mode 100 ms after the screen is restarted.
        new Handler().postDelayed(() -> {
            setStatusBarDarkMode();
        },100);
    }

    public void bindListeners() {
        // The dialog's positive action opens UserGuideActivity with the GPS help image.
        gpsTipsDialog.listener = () -> {
            gpsTipsDialog.dismiss();
            Intent intent = new Intent(MyBoxActivity.this, UserGuideActivity.class);
            intent.putExtra(UserGuideActivity.BUNDLE_KEY_IMAGE, R.drawable.image_help_gps);
            startActivity(intent);
        };
        binding.ivMyBoxesBack.setOnClickListener(this::onBackClicked);

        // Refresh only disables the list and the scan button.
        binding.ivRefresh.setOnClickListener(v -> {
            binding.rvDeviceList.setEnabled(false);
            binding.btnLaunchScan.setEnabled(false);
        });

        binding.btnLaunchScan.setOnClickListener(this::onSearchBindDeviceClicked);
        binding.btnAddNormalBox.setOnClickListener(MyBoxActivity::onSearchNormalBoxClicked);

        // A short tap does nothing; only a long press opens the details.
        boxAdapter.itemClickListener = (position, box) -> {
        };

        boxAdapter.itemLongClickListener = (position, box) ->
                                                    startBoxDetail(position);

        // When a connection fails, the adapter reselects the item it currently reports as
        // selected.
        connectionHelper.listener = (success, selectedItem) -> {
            if (!success) {
                boxAdapter.selectItem(boxAdapter.getSelectedItem());
            }
        };
    }

    private void onSearchBindDeviceClicked(View view) {
        Intent intent = new Intent(this, SearchDeviceActivity.class);
        startActivity(intent);

    }

    private void startBoxDetail(int position) {
        Intent intent = new Intent(MyBoxActivity.this, HomeBoxDetailActivity.class);
        // The row index must match the box's position in BoxStore.getBoxes(), because the detail
        // screen indexes that list with it.
        intent.putExtra("BUNDLE_KEY_SELECT_POS", position);
        startActivity(intent);
    }

    private static void onSearchNormalBoxClicked(View view) {
        Intent intent = new Intent(view.getContext(), AddNormalBoxActivity.class);
        view.getContext().startActivity(intent);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            // On a disconnect, the selection is set to the stored lastSelectIndex, read with
            // DEFAULT_INDEX (0) as the fallback.
            boxAdapter.selectItem((Integer) AppData.get(DEFAULT_INDEX, "lastSelectIndex"));
        }
    }
}
