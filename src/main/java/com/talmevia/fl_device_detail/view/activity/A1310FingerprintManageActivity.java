/*
 * Screen that lists, deletes and renames the fingerprints stored on the current pill box when it
 * is an A1310Box, and counts enrollment steps. onCreate makes this screen DeviceManager's single
 * callback, sends a fingerprint query and shows loading. The box answers through the
 * DeviceCallback methods, which switch to the UI thread, refresh the list or show a failure toast,
 * and query again after a successful rename or delete. selectedIndex, set by the adapter's click
 * callback, is the slot that delete and rename act on.
 */
package com.talmevia.fl_device_detail.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.bluetoothlib.bean.FingerPrintData;
import com.talmevia.bluetoothlib.device.A1310Box;
import com.talmevia.bluetoothlib.device.PillBox;
import com.talmevia.fl_device_detail.databinding.ActivityA1310FingerprintManageBinding;
import com.talmevia.pillcalendar.R;

import adapter.FingerprintAdapter;

import base.BaseBindingActivity;

import callback.DeviceCallback;

import device.DeviceManager;

import dialog.FingerprintDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import m1.l_2;

import util.FragmentUtils;

@Route(path = "/DeviceTail/A1310FingerPrint")
public class A1310FingerprintManageActivity extends BaseBindingActivity<ActivityA1310FingerprintManageBinding>
        implements DeviceCallback {

    public FingerprintDialog fingerprintDialog;
    public PillBox pillBox;
    public FingerprintAdapter adapter;
    /**
     * Backing list handed to the adapter. Each query result replaces its contents, not the list
     * object itself.
     */
    public final ArrayList<FingerPrintData> fingerPrints = new ArrayList<>();
    /**
     * -1 means no fingerprint is chosen. The adapter click sets it and enables the delete button.
     */
    public int selectedIndex = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no box is current, no callback is registered and the adapter is never created, so
        // this screen receives no device events.
        pillBox = DeviceManager.currentPillBox;
        if (pillBox != null) {
            //设定回调
            DeviceManager.callback = this;
            // Only an A1310Box gets the fingerprint commands. For any other box the list stays
            // empty and no loading indicator is shown.
            if (pillBox instanceof A1310Box) {
                final A1310Box box = (A1310Box) pillBox;
                box.queryFingerPrint();
                showLoading();
            }
            adapter = new FingerprintAdapter(this,
                    index -> {
                        selectedIndex = index;
                        binding.deleteFingerprintButton.setEnabled(true);
            });
            binding.fingerprintRecyclerView.setAdapter(adapter);
            // Multi-line tip text is aligned to the start, and single-line text keeps the layout's
            // gravity.
            if (binding.fingerprintTipsText.getText().toString().contains("\n")) {
                binding.fingerprintTipsText.setGravity(Gravity.START);
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        String name = FingerprintDialog.class.getName();
        // Looks the dialog up by its class-name tag, the same tag the enroll button uses to show
        // it.
        FingerprintDialog dialog = (FingerprintDialog) FragmentUtils.orDefault(
                fragmentManager.findFragmentByTag(name), new FingerprintDialog());
        dialog.init(fragmentManager, name);
        this.fingerprintDialog = dialog;

        binding.startEnrollButton.setOnClickListener(view ->
                fingerprintDialog.show(getSupportFragmentManager(), FingerprintDialog.class.getName()));

        binding.clearImage.setOnClickListener(v -> binding.nameEditText.setText(""));

        binding.titleText.setText(R.string.activity_fingerprint_title);
        binding.nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the name at 12 trimmed characters by cutting the excess from the end, e.g.
                // a 15-character name loses its last 3. The delete fires this watcher again, which
                // then sees 12 and stops.
                int inputLength = s.toString().trim().length();
                if (inputLength > 12) {
                    // 计算需要删除的多余部分
                    int deleteLength = inputLength - 12;
                    s.delete(s.length() - deleteLength, s.length());
                }
            }
        });

        binding.backImage.setOnClickListener(view -> {
            // The main layout is GONE while another panel is showing. Back then returns to the
            // list and reloads it instead of leaving the screen.
            final int currentStatus = binding.fingerprintMainLayout.getVisibility();
            if (currentStatus == View.GONE) {
                loadFingerPrints();
            } else {
                finish();
            }
        });

        binding.deleteFingerprintButton.setOnClickListener(view -> {
            // Deleting needs a chosen slot, and the box's answer arrives in onDeleteFingerPrint.
            if (selectedIndex >= 0 && pillBox instanceof A1310Box) {
                final A1310Box box = (A1310Box) pillBox;
                box.deleteFingerPrint(selectedIndex);
            }
        });

        binding.doneText.setOnClickListener(view -> {
            final String newName = binding.nameEditText.getText().toString().trim();
            // With a selection, the trimmed name goes to the box and the reply arrives in
            // onSetFingerPrintName. Without one, Done just returns to the list.
            if (selectedIndex != -1 && pillBox instanceof A1310Box) {
                final A1310Box box = (A1310Box) pillBox;
                box.setFingerPrintName(selectedIndex, newName);
            } else {
                loadFingerPrints();
            }
        });
    }

    @Override
    public final void initViewModel() {

    }

    @Override
    public final void onConnectionChanged(boolean isConnected) {
        // A lost connection closes the screen, since every action here needs the box.
        runOnUiThread(() -> {
            if (!isConnected) {
                finish();
            }
        });
    }

    @Override
    public final void onQueryFingerPrintData(List<FingerPrintData> list) {
        runOnUiThread(() -> {
            // Replaces the whole list with the box's answer and ends the loading shown in
            // onCreate.
            fingerPrints.clear();
            fingerPrints.addAll(list);
            adapter.updateAllData(fingerPrints);
            dismissLoading();
        });
    }

    @Override
    public final void onSetFingerPrintName(boolean result) {
        runOnUiThread(() -> {
            if (pillBox instanceof A1310Box) {
                final A1310Box box = (A1310Box) pillBox;
                if (result) {
                    // A successful rename is confirmed by reading the list back from the box, not
                    // by editing the local copy.
                    box.queryFingerPrint();
                } else {
                    Toast.makeText(this, getString(R.string.set_fingerprint_name_failed),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void onSetFingerPrintData(int status) {
        runOnUiThread(() -> {
            final String tips = Objects.requireNonNull(binding.pairedTipsText.getText()).toString();
            // Holds the current count from the tips text. Text that is not a number counts as -1,
            // so the first success shows 0, and "2" becomes 3.
            int result = -1;
            try {
                result = Integer.parseInt(tips);
            } catch (NumberFormatException ignored) {

            }
            result ++;
            // Status 0x00 advances the counter and 0x02 and 0x03 show their error toasts. Any
            // other status changes nothing, though the counter was already parsed.
            switch (status) {
                case 0x00 -> binding.pairedTipsText.setText(String.valueOf(result));
                case 0x02 -> Toast.makeText(this,
                        getString(R.string.set_fingerprint_error_full), Toast.LENGTH_SHORT).show();
                case 0x03 -> Toast.makeText(this,
                        getString(R.string.set_fingerprint_error_exist), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final void onDeleteFingerPrint(boolean result) {
        runOnUiThread(() -> {
            if (result) {
                // Queries again after a delete so the adapter shows the fingerprints left on the
                // box.
                if (pillBox instanceof A1310Box) {
                    final A1310Box box = (A1310Box) pillBox;
                    box.queryFingerPrint();
                }
            } else {
                Toast.makeText(this, getString(R.string.delete_fingerprint_failure),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final void onResetFingerPrint(boolean result) {
        runOnUiThread(() -> {
            // Only a successful reset closes the screen, and a failed one changes nothing here.
            if (result) {
                finish();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Another screen may already hold the shared callback. Clearing it only when it still
        // points here leaves that screen attached.
        if (DeviceManager.callback == this) {
            DeviceManager.callback = null;
        }
        // Stops the guide animation and drops its pending tasks
        LottieAnimationView animationView = binding.guideFingerprintAnim;
        animationView.n = false;
        animationView.m = false;
        animationView.l = false;
        l_2 drawable = animationView.h;
        drawable.h.clear();
        drawable.c.cancel();
        animationView.d();
    }

    /**
     * Returns to the list panel: shows the main layout, hides Done, restores the title and asks
     * the box for a fresh list. The answer fills the adapter in onQueryFingerPrintData, with no
     * loading indicator this time.
     */
    public final void loadFingerPrints() {
        binding.fingerprintMainLayout.setVisibility(View.VISIBLE);
        binding.doneText.setVisibility(View.GONE);
        binding.titleText.setText(R.string.activity_fingerprint_title);
        if (pillBox instanceof A1310Box) {
            final A1310Box box = (A1310Box) pillBox;
            box.queryFingerPrint();
        }
    }
}
