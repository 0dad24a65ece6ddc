/*
 * Screen for editing the reminder times of a pill box. Launch extras pick one of three modes: full
 * list, a single existing item, or creating a new one. onCreate fills a TimeSetupAdapter from the
 * shared time setups, sets up the confirm dialogs and wires their listeners, then loads the
 * medication list. saveReminders validates the adapter and sends adapter.dataList through the view
 * model for the selected box. Adding a reminder needs a Bluetooth connection, and some box types
 * also need one to save. Photos taken with the camera or picked from the album come back through
 * onActivityResult and are uploaded.
 */
package com.talmevia.fl_reminders.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.p_2;

import action.SaveClickListener;

import adapters.TimeSetupAdapter;

import base.BaseBindingActivity;

import callback.MedicationCallback;
import callback.SyncCallback;

import click.BackClickListener;
import click.PickerTickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_reminders.databinding.ActivityManageRemindersBinding;
import com.landarix.basiclib.bean.TimeSetupModel;
import com.landarix.basiclib.constant.PillBoxBean;
import com.landarix.basicres.model.bean.MedicineBean;
import com.landarix.basicres.view.dialog.ConfirmDialog;
import com.landarix.basicres.view.dialog.PhotoSelectDialog;
import com.landarix.basicres.view.dialog.SetupTipsDialog;
import com.landarix.photograph.camera.view.activity.AlbumPictureCropActivity;

import java.util.ArrayList;
import java.util.List;

import upload.UploadCallback;

@Route(path = "/RemindersMain/DeviceManger")
public class DeviceManageRemindersActivity extends BaseBindingActivity<ActivityManageRemindersBinding>
        implements PhotoSelectDialog.OnSelectListener {

    public static final int DEFAULT_FLAG = 0;

    public TimeSetupAdapter adapter;
    public com.landarix.basicres.view.dialog.TimePickerDialog pickerDialog;

    /**
     * Starts at DEFAULT_FLAG, which is 0.
     */
    public int currentIndex = DEFAULT_FLAG;
    /**
     * Set from BUNDLE_KEY_IS_ONLY_ONE, defaulting to -1. The switch in onCreate handles only 0, 1
     * and 2, so -1 or any other value leaves every mode-specific setting at its default.
     */
    public int onlyOneType;
    /**
     * Decides both the adapter flag and the reminder limit: 7 when true, otherwise 6.
     */
    public boolean isA170;

    public final ArrayList tempReminders = new ArrayList();
    public ConfirmDialog copyDialog;
    public ConfirmDialog exitDialog;
    public ConfirmDialog doneDialog;
    public ConfirmDialog deleteModifiedDialog;
    public ConfirmDialog addModifiedDialog;
    public SetupTipsDialog setupDialog;
    public List<MedicineBean> medicationList;

    public PhotoSelectDialog loadingDialog;
    public com.landarix.yxslib.helper.PermissionHelper permissionHelper;
    public viewmodel.ManageRemindersViewModel presenter;
    public TimeSetupAdapter.ItemHolder itemHolder;

    /**
     * Set to true whenever an add button succeeds.
     */
    public boolean hasChanged = false;
    /**
     * Replaced in onCreate by 7 or 6 according to isA170 before any visibility check uses it.
     */
    public int maxReminderCount = 6;

    @Override
    public final void initData() {
        presenter = getViewModel(viewmodel.ManageRemindersViewModel.class);

        Intent intent = getIntent();
        // These extras set the screen mode, the limit flag and the item to expand.
        onlyOneType = intent.getIntExtra("BUNDLE_KEY_IS_ONLY_ONE", -1);
        isA170 = intent.getBooleanExtra("BUNDLE_KEY_IS_A170",false);
        selectPosition = intent.getIntExtra("BUNDLE_KEY_SELECT_POS",0);
    }

    /**
     * Re-applies list visibility and the add-button limit after the adapter data changes.
     */
    public final void refreshViews(){
        // This switches to the list layout only when the list is empty and never switches back, so
        // a non-empty list keeps its current layout.
        if(adapter.dataList.isEmpty()){
            binding.headerLayout.setVisibility(View.GONE);
            binding.listLayout.setVisibility(View.VISIBLE);
        }

        adapter.refreshItems();
        // For example, an A170 (limit 7) with 7 items hides the button, while 6 items shows it.
        binding.addReminderView.setVisibility(adapter.getItemCount() >= maxReminderCount ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing at all when the shared pill-box list is null or empty, not even closing the
     * screen.
     */
    public final void saveReminders() {
        List<PillBoxBean> value = (List<PillBoxBean>) store.SharedData.getPillBoxes().getValue();
        if (value!=null&&value.size()>0){
            // The box is chosen by the index stored under "lastSelectIndex".
            Integer pos = (Integer) util.CommonUtils.getSpValue(DEFAULT_FLAG,"lastSelectIndex");
            PillBoxBean pillBoxBean = value.get(pos);

            // The modified check comes before validation, so an unchanged list closes the screen
            // even if items are incomplete or duplicated.
            if (!adapter.modified) {
                finish();
                return;
            }

            // The two checks run in order, and each stops the save with a toast.
            if (adapter.hasIncompleteItem()) {
                util.CommonUtils.showToast(com.talmevia.pillcalendar.R.string.have_not_completed_the_setup_tips);
                return;
            }

            if (adapter.hasSameTime()) {
                util.CommonUtils.showToast(getString(com.talmevia.pillcalendar.R.string.the_time_can_no_be_same));
                return;
            }

            // These three type names need a live Bluetooth connection before syncing. Every other
            // type syncs directly.
            if (TextUtils.equals(pillBoxBean.typeName, "A170")
                    || TextUtils.equals(pillBoxBean.typeName, "A-1281")
                    || TextUtils.equals(pillBoxBean.typeName, "A1310")) {
                if (ble.BleManager.isConnected()) {
                    String boxId = pillBoxBean.id;
                    String typeName = pillBoxBean.typeName;
                    // showLoading is called before each sync, and the SyncCallback passed in is
                    // the only way the result reaches this screen.
                    showLoading();
                    presenter.syncReminders(this, this, boxId, typeName, adapter.dataList,
                            new SyncCallback(
                                    8,
                                    this));
                } else {
                    util.CommonUtils.showToast(com.talmevia.pillcalendar.R.string.plz_connect_the_pill_box);
                }
            } else {
                // 直接发包
                String boxId = pillBoxBean.id;
                String typeName = pillBoxBean.typeName;
                showLoading();
                presenter.syncReminders(this, this, boxId, typeName, adapter.dataList,
                        new SyncCallback(
                                8,
                                this));
            }
        }
    }

    public androidx.activity.result.d_2 resultLauncher;

    public int pendingCount = DEFAULT_FLAG;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The camera helper is created and initialised here so that onSelectCamera can call
        // takePhoto later.
        cameraHelper = new camera.CameraHelper(this, new listener.ManageActionCallback(this, 0));
        cameraHelper.init();
        pictureHelper = AlbumPictureCropActivity.register(this);
        setupDialog = new SetupTipsDialog(this);
        permissionHelper = new com.landarix.yxslib.helper.PermissionHelper(this,
                new String[]{
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                });

        // The adapter follows the system 12/24-hour setting.
        adapter = new TimeSetupAdapter(this, true,
                DateFormat.is24HourFormat(this),
                isA170
        );

        // 取mld里面的提醒表
        List<TimeSetupModel> mldTimeSetups = (List<TimeSetupModel>) store.SharedData.getTimeSetups().getValue();
        if (mldTimeSetups != null) {
            // The same model objects are added to the adapter, so marking them as picked also
            // changes the shared list's entries.
            for (TimeSetupModel timeSetupModel : mldTimeSetups) {
                timeSetupModel.setHadPickedTime(true);
            }
            // Clearing before addAll makes the adapter hold exactly the shared entries, with no
            // leftovers.
            adapter.dataList.clear();
            adapter.dataList.addAll(mldTimeSetups);
            adapter.notifyDataSetChanged();
        }

        binding.recyclerView.setAdapter(adapter);



        // This must come before the switch, because case 0 compares the item count against it.
        maxReminderCount = isA170 ? 7 : 6;
        switch (onlyOneType) {
            // Mode 0 is the full list: the add button is shown under the limit, and the requested
            // item is expanded only when selectPosition is below the item count.
            case 0:
                binding.addReminderView.setVisibility(adapter.getItemCount() < maxReminderCount ? View.VISIBLE : View.GONE);
                binding.addReminderBottomView.setVisibility(View.VISIBLE);
                if(adapter.dataList != null && adapter.getItemCount() > selectPosition
                ){
                    adapter.expandItem(selectPosition); //打开详情
                }
                break;
            // Mode 1 edits a single existing item: it pins singlePosition, hides both add buttons,
            // expands that item and then enables singleMode.
            case 1:
                adapter.singlePosition = selectPosition;
                adapter.notifyDataSetChanged();
                binding.addReminderView.setVisibility(View.GONE);
                binding.addReminderBottomView.setVisibility(View.GONE);
                adapter.expandItem(selectPosition); //打开详情
                adapter.singleMode = true;
                adapter.notifyDataSetChanged();
                break;
            // Mode 2 creates an item: after refreshItems, the last entry is expanded and marked as
            // picked.
            case 2:
                adapter.createMode = true;
                adapter.singleMode = true;
                adapter.notifyDataSetChanged();
                adapter.refreshItems();
                adapter.expandItem(adapter.dataList.size() - 1);
                ((TimeSetupModel) adapter.dataList.get(adapter.dataList.size() - 1)).setHadPickedTime(true);
                binding.addReminderView.setVisibility(View.GONE);
                binding.addReminderBottomView.setVisibility(View.GONE);
                break;
        }

        // The list layout is shown for every mode, whatever refreshViews did before.
        binding.listLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.GONE);
        binding.addReminderView.setText(getString(com.talmevia.pillcalendar.R.string.Key_AddReminder) +
                "+");
        binding.addReminderBottomView.setText(getString(com.talmevia.pillcalendar.R.string.Key_AddReminder) +
                "+");

        // The result contract and callback class decide what happens when the launched activity
        // returns.
        resultLauncher = (androidx.activity.result.d_2) registerForActivityResult(new c.c_2(),
                new listener.ReminderResultCallback(this));

        // The loading indicator is shown before the medication request, and MedicationCallback
        // receives the list loaded for today's local date.
        showLoading();
        this.presenter.loadMedicationList(this,
                common.DateUtils.getLocalDate(this),
                new MedicationCallback(
                        11,
                        this));

        int theme = getColor(com.talmevia.pillcalendar.R.color.colorAccent);
        pickerDialog = new com.landarix.basicres.view.dialog.TimePickerDialog(this, theme);
        // The photo chooser is held in loadingDialog, and this activity receives its camera and
        // album choices.
        loadingDialog = PhotoSelectDialog.getInstance(getSupportFragmentManager());
        loadingDialog.listener = this;

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each dialog is fetched by tag, and any fragment already registered under that tag is
        // passed to getOrCreate, then init is called with the same tag.
        copyDialog = (ConfirmDialog) common.DialogUtils.getOrCreate(fragmentManager.findFragmentByTag("copyDialog"));
        copyDialog.init(fragmentManager, "copyDialog");
        copyDialog.content = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.are_u_sure_copy_reminders);
        copyDialog.cancelText = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.dont_sync);
        copyDialog.confirmText = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.sync);

        fragmentManager = getSupportFragmentManager();
        deleteModifiedDialog = (ConfirmDialog) common.DialogUtils.getOrCreate(fragmentManager.findFragmentByTag("deleteModifiedDialog"));
        deleteModifiedDialog.init(fragmentManager, "deleteModifiedDialog");
        // The delete, add and done dialogs share this content text. Only doneDialog's confirm
        // label differs.
        deleteModifiedDialog.content = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.you_are_modifying_num_of_times);
        deleteModifiedDialog.confirmText = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.confirm);
        deleteModifiedDialog.cancelText = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.cancel_modified);

        fragmentManager = getSupportFragmentManager();
        addModifiedDialog = (ConfirmDialog) common.DialogUtils.getOrCreate(fragmentManager.findFragmentByTag("addModifiedDialog"));
        addModifiedDialog.init(fragmentManager, "addModifiedDialog");
        addModifiedDialog.content = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.you_are_modifying_num_of_times);
        addModifiedDialog.confirmText = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.confirm);
        addModifiedDialog.cancelText = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.cancel_modified);

        fragmentManager = getSupportFragmentManager();
        exitDialog = (ConfirmDialog) common.DialogUtils.getOrCreate(fragmentManager.findFragmentByTag("exitDialog"));
        exitDialog.init(fragmentManager, "exitDialog");
        exitDialog.content = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.have_not_completed_leave_dialog_tips);
        // exitDialog sets only its content and confirm text, so its cancel label keeps its
        // default.
        exitDialog.confirmText = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.leave);

        fragmentManager = getSupportFragmentManager();
        doneDialog = (ConfirmDialog) common.DialogUtils.getOrCreate(fragmentManager.findFragmentByTag("doneDialog"));
        doneDialog.init(fragmentManager, "doneDialog");
        doneDialog.content = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.you_are_modifying_num_of_times);
        doneDialog.cancelText = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.cancel_modified);
        doneDialog.confirmText = util.CommonUtils.appContext.getString(com.talmevia.pillcalendar.R.string.doneFinish);

        binding.backView.setOnClickListener(new BackClickListener(
                15,
                this));

        binding.saveView.setOnClickListener(new SaveClickListener(14,this));

        // Item taps on the reminder rows go to TimeItemClickListener.
        adapter.bannerEnabled = false;

        adapter.itemListener =
                new listener.TimeItemClickListener(this);

        setupDialog.findViewById(com.talmevia.pillcalendar.R.id.tickView)
                .setOnClickListener(v -> {
                    setupDialog.dismiss();
                });

        // Both add buttons work the same way: without a connection they only show a toast.
        binding.addReminderView.setOnClickListener(v -> {
            if (ble.BleManager.isConnected()) {
                hasChanged = true;
                // Expanding index dataList.size() targets the slot after the last item. For
                // example, with 3 items this calls expandItem(3).
                adapter.expandItem(adapter.dataList.size());
                // Only the top add button's visibility is recomputed here, including when the
                // bottom button is tapped.
                binding.addReminderView.setVisibility(adapter.getItemCount() < maxReminderCount
                        ? View.VISIBLE : View.GONE);
            } else {
                util.CommonUtils.showToast(com.talmevia.pillcalendar.R.string.plz_connect_the_pill_box);
            }
        });

        binding.addReminderBottomView.setOnClickListener(v -> {
            if (ble.BleManager.isConnected()) {
                hasChanged = true;
                adapter.expandItem(adapter.dataList.size());
                binding.addReminderView.setVisibility(adapter.getItemCount() < maxReminderCount
                        ? View.VISIBLE : View.GONE);
            } else {
                util.CommonUtils.showToast(com.talmevia.pillcalendar.R.string.plz_connect_the_pill_box);
            }
        });

        pickerDialog.findViewById(com.talmevia.pillcalendar.R.id.tickView)
                .setOnClickListener(new PickerTickListener(
                        15,
                        this));
        copyDialog.listener = new b0_2(
                6,
                this);

        // The delete and done dialogs share ModifyConfirmListener, with mode values 1 and 0.
        deleteModifiedDialog.listener =
                new listener.ModifyConfirmListener(
                        this, 1);

        addModifiedDialog.listener =
                new p_2(
                        3,
                        this);

        // exitDialog uses ManageActionCallback with mode 1, while the camera helper uses mode 0.
        exitDialog.listener =
                new listener.ManageActionCallback(
                        this, 1);

        doneDialog.listener =
                new listener.ModifyConfirmListener(
                        this, 0);
    }

    /**
     * Set from BUNDLE_KEY_SELECT_POS, defaulting to 0, and used in onCreate to choose the item to
     * expand.
     */
    public int selectPosition;

    public camera.CameraHelper cameraHelper;
    public album.AlbumLauncher pictureHelper;

    @Override
    public final void onSelectCamera() {
        // The chooser is dismissed before the capture or the album picker starts.
        loadingDialog.dismiss();
        cameraHelper.takePhoto();
    }

    @Override
    public final void onSelectAlbum() {
        loadingDialog.dismiss();
        pictureHelper.launch();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 4 with a non-empty key_image_path leads to an upload, and
        // UploadCallback receives the result.
        if (requestCode == 4 && data != null) {
            String imagePath = data.getStringExtra("key_image_path");
            if (!TextUtils.isEmpty(imagePath)) {
                showLoading();
                presenter.uploadImage(this, imagePath,
                        new UploadCallback(
                                9,
                                this));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so Back always opens the exit confirmation instead
        // of closing the screen.
        exitDialog.show();
    }
}
