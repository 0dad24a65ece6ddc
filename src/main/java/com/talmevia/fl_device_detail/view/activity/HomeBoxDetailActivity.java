/*
 * Shows and edits one pill box, picked by its position in the BoxStore list, and talks to the box
 * held in BoxConnection.currentBox. onCreate builds the pickers and dialogs, reads the chosen
 * PillBoxBean, and shows or hides rows by connection state and box class. It then sends a batch of
 * queries, and the answers come back through the BoxEventListener callbacks. Each callback posts
 * its view changes through runOnUiThread so they apply on the UI thread. Picker choices go to
 * setRingtone and setVolume, which write to the box and change the labels only when the box
 * accepts. The screen registers itself as BoxConnection.currentActivity while it lives.
 */
package com.talmevia.fl_device_detail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.bluetoothlib.device.A1310Box;
import com.talmevia.bluetoothlib.device.A170Box;
import com.talmevia.bluetoothlib.device.PillBox;
import com.talmevia.fl_device_detail.databinding.ActivityDeviceDetailBinding;
import com.talmevia.pillcalendar.R;
import com.landarix.basiclib.constant.PillBoxBean;
import com.landarix.basicres.view.dialog.PickerDialog;
import com.landarix.basicres.view.dialog.TipsDialog;
import com.landarix.photograph.camera.view.activity.AlbumPictureCropActivity;

import base.BaseBindingActivity;

import common.Fallbacks;

import connection.BoxConnection;

import crop.PhotoCropper;

import detail.BoxActionCallback;

import imageloader.ImageLoader;

import listener.BoxEventListener;

import picker.ItemPicker;

import presenter.BoxDetailPresenter;

import store.BoxStore;

import sync.SyncHelper;

/**
 * 药盒详情界面
 */
@Route(path = "/DeviceTail/DeviceTailActivity")
public class HomeBoxDetailActivity extends BaseBindingActivity<ActivityDeviceDetailBinding> implements BoxEventListener, TipsDialog.Listener {

    public BoxDetailPresenter presenter;
    /**
     * Local copy of the auto-connect switch state. It starts true, flips before the request is
     * sent, and flips back if the box refuses.
     */
    public boolean autoConnect = true;
    public PillBoxBean boxBean;
    /**
     * Index into BoxStore.getBoxes() of the box shown. It is -1 until initData replaces it with
     * the intent extra.
     */
    public int selectPos = -1;
    /**
     * Read once in onCreate from BoxConnection.currentBox. The setters, the switch and the sync
     * queries act on this reference, while the disconnect and fingerprint handlers read
     * BoxConnection.currentBox directly.
     */
    public PillBox pillBox;
    public ItemPicker ringtonePicker;
    public ItemPicker volumePicker;
    public TipsDialog tipsDialog;
    public SyncHelper syncHelper;
    public PickerDialog pickerDialog;
    public PhotoCropper photoCropper;

    @Override
    public void initData() {
        presenter = obtain(BoxDetailPresenter.class);
        presenter.attach(this);
        // A missing extra gives 0, the first box in the store.
        selectPos = getIntent().getIntExtra("BUNDLE_KEY_SELECT_POS", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ringtonePicker = ItemPicker.create(getSupportFragmentManager(),
                                           R.string.box_ringtone, this, true, true);
        // Only the second callback argument is forwarded, as the ring index.
        ringtonePicker.callback = (i, ring) -> setRingtone(ring);
        volumePicker = ItemPicker.create(getSupportFragmentManager(),
                                         R.string.box_ringtone_volume, this, false, true);
        volumePicker.callback = (i, volume) -> setVolume(volume);
        tipsDialog = TipsDialog.create(getSupportFragmentManager());
        tipsDialog.listener = this;

        // 复用已存在的弹窗，否则新建
        FragmentManager fragmentManager = getSupportFragmentManager();
        String pickerTag = PickerDialog.class.getName();
        // Fallbacks.orElse yields the fragment already held under the class-name tag, or a fresh
        // PickerDialog. init then binds whichever one it got to the same manager and tag.
        PickerDialog dialog = (PickerDialog) Fallbacks.orElse(fragmentManager.findFragmentByTag(pickerTag), new PickerDialog());
        dialog.init(fragmentManager, pickerTag);
        pickerDialog = dialog;
        // BoxActionCallback is given this activity, so dialog actions reach back into it.
        dialog.listener = new BoxActionCallback(this);
        pillBox = BoxConnection.currentBox; //当期连接上的药盒
        // The whole detail setup runs only when a current box exists and the store holds at least
        // one box. Otherwise boxBean stays null and only the listeners below are bound.
        if (pillBox != null && BoxStore.getBoxes().getValue() != null && BoxStore.getBoxes().getValue().size() > 0) {
            if (BoxStore.getBoxes().getValue() != null && BoxStore.getBoxes().getValue().size() > 0) {
                // selectPos must be a valid index into the current list, or get throws
                // IndexOutOfBoundsException.
                boxBean = BoxStore.getBoxes().getValue().get(selectPos);
            }
            // Makes this screen the one BoxConnection points to. onDestroy clears it.
            BoxConnection.currentActivity = this;
            binding.toolbar.setShowBackBtn(true);
            binding.toolbar.setTitle(R.string.Key_DeviceDetails_PillBox);
            // The connected layout applies only when a link is up and the stored type is one of
            // the three known names. The rows shown then depend on pillBox's class, not on
            // typeName.
            if (BoxConnection.isConnected() && ("A170".equals(boxBean.typeName) || "A-1281".equals(boxBean.typeName) ||
                    "A1310".equals(boxBean.typeName))) {  //连接上

                binding.connectStateText.setText(getString(R.string.Key_ConnectionStatus_Connected));
                binding.connectStateText.setVisibility(View.VISIBLE);
                binding.connectStateText.setTextColor(getColor(R.color.text_connection_color));
                binding.disconnectText.setVisibility(View.VISIBLE);
                binding.firmwareVersionLayout.setVisibility(View.VISIBLE);
                // An A170 shows its own ring row in place of the ring and volume picker rows.
                if (pillBox instanceof A170Box) {
                    binding.middleView.setVisibility(View.VISIBLE);
                    binding.ringLayout.setVisibility(View.GONE);
                    binding.batteryTitleImage.setVisibility(View.VISIBLE);
                    binding.ringVolumeLayout.setVisibility(View.GONE);
                    binding.ringA170Layout.setVisibility(View.VISIBLE);
                } else {
                    binding.ringLayout.setVisibility(View.VISIBLE);
                    binding.ringVolumeLayout.setVisibility(View.VISIBLE);
                    binding.ringA170Layout.setVisibility(View.GONE);
                }
                // An A1310 also took the else branch above, so it keeps the ring and volume rows
                // and adds the fingerprint row.
                if (pillBox instanceof A1310Box) {
                    binding.middleView.setVisibility(View.VISIBLE);
                    binding.batteryTitleImage.setVisibility(View.VISIBLE);
                    binding.fingerPrintLayout.setVisibility(View.VISIBLE);

                }
            } else if (TextUtils.isEmpty(boxBean.typeName) && !("A170".equals(boxBean.typeName) ||
                    "A-1281".equals(boxBean.typeName) || "A1310".equals(boxBean.typeName))) {  //如果没有药盒
                binding.disconnectText.setVisibility(View.GONE);
                binding.firmwareVersionLayout.setVisibility(View.GONE);
                binding.fingerPrintLayout.setVisibility(View.GONE);
                binding.ringLayout.setVisibility(View.GONE);
                binding.ringVolumeLayout.setVisibility(View.GONE);
                binding.ringA170Layout.setVisibility(View.GONE);
                binding.batteryTitleImage.setVisibility(View.GONE);
                binding.middleView.setVisibility(View.GONE);
                binding.macAddressLayout.setVisibility(View.GONE);
                binding.snLayout.setVisibility(View.GONE);
                binding.aboutDeviceText.setVisibility(View.GONE);
                binding.connectStateText.setVisibility(View.GONE);

            } else {
                // Reached for a non-empty type when no link is up, or when the type is not one of
                // the three known names.
                showNotConnected();
            }
            // distinct() compares entries with PillBoxBean.equals, so entries equal under it count
            // once. A count of 0 or 1 hides the delete action; 2 or more shows it.
            long num = BoxStore.getBoxes().getValue().stream().distinct().count();  //去掉重复值  --判断如果只有一个药盒的情况
            if ((int) num <= 1) {
                binding.deleteText.setVisibility(View.GONE);
            } else {
                binding.deleteText.setVisibility(View.VISIBLE);
            }
            // Fills in the name, image, MAC and serial from boxBean after any of the branches
            // above.
            showBoxInfo(boxBean.typeName);
        }

        // The disconnect and fingerprint handlers are static and act on BoxConnection.currentBox,
        // not on pillBox.
        binding.disconnectText.setOnClickListener(HomeBoxDetailActivity::onDisconnectClick);
        binding.switchCompat.setOnClickListener(this::onAutoConnectSwitchClick);
        binding.ringLayout.setOnClickListener(this::onRingtoneItemClick);
        binding.ringVolumeLayout.setOnClickListener(this::onRingtongVolumeItemClick);
        binding.changeImageText.setOnClickListener(this::onChangeImageClick);
        binding.boxNameText.setOnClickListener(this::onDeviceRename);
        binding.fingerPrintLayout.setOnClickListener(HomeBoxDetailActivity::onFingerPrintLayoutItemClick);
        binding.deleteText.setOnClickListener(this::onDeleteClick);
        binding.toolbar.setOnBackClickListener(this::onBack);
        // Sends the query batch once at startup. onConnectionChanged sends it again after each
        // reconnect.
        syncBoxStatus();
        // SyncHelper is handed uploadPhoto as its photo consumer and started at once.
        // onNegativeClick cancels it.
        syncHelper = new SyncHelper(this, this::uploadPhoto);
        syncHelper.start();
        photoCropper = AlbumPictureCropActivity.createIntent(this);
        // Entries are matched to the shown box by MAC address. The matching entry replaces
        // boxBean, and the info is then redrawn on the UI thread.
        BoxStore.boxesChanged.observe(this, boxes -> {
            if (boxes != null) {
                for (int i = 0; i < boxes.size(); i++) {  // 遍历集合获取数据
                    PillBoxBean box = boxes.get(i);
                    // Entries with no MAC are skipped. If several entries match, the last one ends
                    // up in boxBean.
                    if (boxBean != null && box.macAddress != null) {
                        if (boxBean.macAddress.equals(box.macAddress)) {
                            boxBean = box;
                            runOnUiThread(() -> {
                                showBoxInfo(boxBean.typeName);
                            });
                        }
                    }
                }
            }

        });
    }

   /**
    * A1310 boxes use the customized-ring command. A170 boxes get the ring index as a byte; other
    * boxes are sent nothing.
    */
   private void setRingtone(int ring) {
        if (pillBox instanceof A1310Box) {

            ((A1310Box) pillBox).setCustomizedRing(ring, (success, responseData) -> {
                if (success) {
                    runOnUiThread(() -> {
                        showToast("提交成功");
                        // Index 5 shows the customized-ringtone string instead of a picker item.
                        // For example, ring 2 shows ringtonePicker.getItem(2).
                        binding.ringTypeText.setText(ring == 5 ? getString(R.string.box_customized_ringtone) :
                                                             ringtonePicker.getItem(ring));
                    });
                } else {
                    showToast("提交失败");
                }
            });
        } else if (pillBox instanceof A170Box) {
            ((A170Box) pillBox).setBoxRing((byte) ring, (success, responseData) -> {
                if (success) {
                    runOnUiThread(() -> {
                        showToast("提交成功");
                        binding.ringTypeText.setText(ringtonePicker.getItem(ring));
                    });
                } else {
                    showToast("提交失败");
                }
            });
        }
    }

    /**
     * The A1310 takes the volume as an int. A170 boxes get a (byte) cast, which keeps the low 8
     * bits, so indices 0–127 arrive unchanged; other boxes are sent nothing.
     */
    private void setVolume(int volume) {
        if (pillBox instanceof A1310Box) {

            ((A1310Box) pillBox).setHornVolume(volume, (success, responseData) -> {
                if (success) {
                    runOnUiThread(() -> {
                        showToast("提交成功");
                        // The label is looked up with the same index that was sent to the box.
                        binding.ringVolumeText.setText(volumePicker.getItem(volume));
                    });
                } else {
                    showToast("提交失败");
                }
            });
        } else if (pillBox instanceof A170Box) {
            ((A170Box) pillBox).setBoxHonnVolume((byte) volume, (success, responseData) -> {
                if (success) {
                    runOnUiThread(() -> {
                        showToast("提交成功");
                        binding.ringVolumeText.setText(volumePicker.getItem(volume));
                    });
                } else {
                    showToast("提交失败");
                }
            });
        }
    }

    private void onBack(View view) {
        finish();
    }

    /**
     * Hides the rows that only apply when connected and shows the not-connected label in the
     * normal colour. The MAC, serial and delete rows keep whatever state they had.
     */
    public void showNotConnected() {
        binding.disconnectText.setVisibility(View.GONE);
        binding.firmwareVersionLayout.setVisibility(View.GONE);
        binding.fingerPrintLayout.setVisibility(View.GONE);
        binding.ringLayout.setVisibility(View.GONE);
        binding.ringVolumeLayout.setVisibility(View.GONE);
        binding.ringA170Layout.setVisibility(View.GONE);
        binding.batteryTitleImage.setVisibility(View.GONE);
        binding.middleView.setVisibility(View.GONE);
        binding.connectStateText.setText(getString(R.string.Key_DeviceDetails_NotConnected));
        binding.connectStateText.setTextColor(getColor(R.color.textNormalColor));
        binding.batteryTitleImage.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no link is up. Answers arrive through the onQuery callbacks. A170 and
     * A1310 boxes also get a battery query, and A1310 boxes get volume and custom-ring queries as
     * well.
     */
    public void syncBoxStatus() {
        if (BoxConnection.isConnected()) {
            pillBox.syncBoxTime(true, true);
            pillBox.queryBoxSn();
            pillBox.queryBoxFirmwareVersion();
            pillBox.queryBoxRing();
            if (pillBox instanceof A170Box) {
                pillBox.queryBoxBattery();
            } else if (pillBox instanceof A1310Box) {
                pillBox.queryBoxBattery();
                ((A1310Box) pillBox).queryHornVolume();
                ((A1310Box) pillBox).querySetCustomizedRing();
            }
        }
    }

    /**
     * Unknown type names fall back to the generic box image, and a stored photo URL wins over any
     * bundled image. A null typeName is treated as an unknown type.
     */
    public void showBoxInfo(String typeName) {
        int image;
        // Mapping null to "" keeps the switch on a String from throwing NullPointerException.
        switch (typeName == null ? "" : typeName) {
            case "A170":
                image = R.drawable.img_a170;
                break;

            case "A-1281":
                image = R.drawable.img_a1821;
                break;

            case "A1310":
                image = R.drawable.img_a1310;
                break;

            default:
                image = R.drawable.img_box;
        }
        if (TextUtils.isEmpty(boxBean.photo)) {
            ImageLoader.loadResource(image, binding.deviceImage);
        } else {
            ImageLoader.loadUrl(boxBean.photo, binding.deviceImage, 0, 0);
        }
        binding.boxNameTitleText.setText(boxBean.boxName);
        binding.boxNameText.setText(boxBean.boxName);
        binding.macAddressText.setText(boxBean.macAddress);
        // The serial row is shown only when deviceId is non-empty. onQuerySnResult can later
        // overwrite snText with the serial the box reports.
        if (TextUtils.isEmpty(boxBean.deviceId)) {
            binding.snLayout.setVisibility(View.GONE);
        } else {
            binding.snLayout.setVisibility(View.VISIBLE);
            binding.snText.setText(boxBean.deviceId);

        }

    }


    /**
     * Disconnects whatever box BoxConnection holds as current.
     */
    private static void onDisconnectClick(View view) {
        BoxConnection.currentBox.disconnect();
    }

    private void onAutoConnectSwitchClick(View view) {
        // The local flag and switch flip before the request goes out. The toast then reports what
        // the box answered, and a refusal flips them back.
        autoConnect = !autoConnect;
        binding.switchCompat.setChecked(autoConnect);
        // Sends the new state along with the box id taken from boxBean.
        pillBox.setBoxModel(boxBean.getBoxId(), autoConnect, (success, responseData) -> {
            if (success) {
                showToast(getString(autoConnect ? R.string.Key_AutoConnect_turnedon :
                                            R.string.Key_AutoConnect_closed));
            } else {
                runOnUiThread(() -> {
                    autoConnect = !autoConnect;
                    binding.switchCompat.setChecked(autoConnect);
                });
                showToast("设置失败");
            }
        });
    }

    private void onRingtoneItemClick(View v) {
        // Preselects the ring type stored on boxBean, which onQueryCurrentRing keeps up to date.
        ringtonePicker.setContent(boxBean.getRingType(), 0);
        ringtonePicker.show();
    }

    private void onRingtongVolumeItemClick(View v) {
        // Preselects the volume stored on boxBean, which onQueryHornVolume keeps up to date.
        volumePicker.setContent(boxBean.getVolume(), 0);
        volumePicker.show();
    }

    private void onChangeImageClick(View view) {
        // Passes the current name to the dialog before showing it. The rename handler below shows
        // the dialog without doing so.
        pickerDialog.setOldBoxName(boxBean.boxName);
        pickerDialog.show();
    }

    public void uploadPhoto(String photoPath) {
        // A null or empty path, such as the one onActivityResult passes when no data came back, is
        // ignored.
        if (!TextUtils.isEmpty(photoPath)) {
            presenter.uploadBoxPhoto(this, photoPath, new BoxActionCallback(this));
        }
    }

    private void onDeviceRename(View view) {
        pickerDialog.show();
    }

    /**
     * Only A1310 boxes get a fingerprint query. A tap with any other box class does nothing.
     */
    private static void onFingerPrintLayoutItemClick(View view) {
        if (BoxConnection.currentBox instanceof A1310Box) {
            ((A1310Box) BoxConnection.currentBox).queryFinger();
        }
    }

    private void onDeleteClick(View view) {
        tipsDialog.show();
    }

    @Override
    public void onPositiveClick() {
        // Confirming the delete prompt dismisses it and resets photoCropper.
        tipsDialog.dismiss();
        photoCropper.reset();
    }

    @Override
    public void onNegativeClick() {
        // Declining the prompt dismisses it and cancels the running SyncHelper.
        tipsDialog.dismiss();
        syncHelper.cancel();
    }


    /// 事件处理

    @Override
    public void onQueryFirmVersion(String firmVersion) {
        runOnUiThread(() -> {
            binding.firmwareVersionText.setText(firmVersion);
        });
    }

    @Override
    public void onQuerySnResult(String boxId) {
        runOnUiThread(() -> {
            binding.snText.setText(boxId);
        });

    }



    @Override
    public void onQueryRingTypeAndVolume(int ring, int volume) {
        runOnUiThread(() -> {
            // Ring 5 again maps to the customized-ringtone label. Both labels are index lookups
            // into the two pickers.
            String ringName = ring == 5 ? getString(R.string.box_customized_ringtone) :
                                      ringtonePicker.getItem(ring);
            binding.ringTypeText.setText(ringName);
            String volumeName = volumePicker.getItem(volume);
            binding.ringVolumeText.setText(volumeName);
        });
    }

    @Override
    public void onQueryHornVolume(int volume) {
        runOnUiThread(() -> {
            // The value is also stored on boxBean, so the volume picker opens on it next time.
            boxBean.setVolume(volume);
            String volumeName = volumePicker.getItem(volume);
            binding.ringVolumeText.setText(volumeName);
        });
    }

    @Override
    public void onQueryCurrentRing(int ring) {
        runOnUiThread(() -> {
            // The value is also stored on boxBean, so the ringtone picker opens on it next time.
            boxBean.setRingType(ring);
            String ringName = ringtonePicker.getItem(ring);
            binding.ringTypeText.setText(ringName);
        });
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        runOnUiThread(() -> {
            if (isConnected) {
                // Only a reconnect triggers a fresh sync; a disconnect changes nothing on screen.
                syncBoxStatus();
            }
        });
    }

    @Override
    public void onQueryPowerResult(int power) {


        runOnUiThread(() -> {
            // Power is divided into steps of 20 and added to icon_power_0's resource id. So 65
            // gives 3 and selects the id three past icon_power_0, and 100 gives 5.
            int id = (power / 20) + R.drawable.icon_power_0;
            binding.batteryTitleImage.setVisibility(View.VISIBLE);
            binding.batteryTitleImage.setImageResource(id);
            binding.battery.setText(power + "");
        });

    }

    @Override
    public void onCharging(boolean isCharging) {
        runOnUiThread(() -> {
            // While charging, the numeric level and the middle A1310 view are hidden and the USB
            // icon replaces the battery icon. When charging stops, the icon drops back to
            // icon_power_0 until the next power reading.
            binding.battery.setVisibility(isCharging ? View.GONE : View.VISIBLE);
            binding.middleA1310.setVisibility(isCharging ? View.GONE : View.VISIBLE);
            binding.batteryTitleImage.setImageResource(
                    isCharging ? R.drawable.icon_usb_charging : R.drawable.icon_power_0);
        });
    }




    /// 生命周期
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 4 carries the cropped image path under key_image_path. The path is
            // saved in BoxStore.photoPath before the upload. A null intent gives a null path,
            // which uploadPhoto ignores.
            case 4:
                String photoPath = data != null ? data.getStringExtra("key_image_path") : null;
                BoxStore.photoPath = photoPath;
                uploadPhoto(photoPath);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared reference only if it still points here, so a screen that registered
        // later keeps its registration.
        if (BoxConnection.currentActivity == this) {
            BoxConnection.currentActivity = null;
        }
        super.onDestroy();
    }

}
