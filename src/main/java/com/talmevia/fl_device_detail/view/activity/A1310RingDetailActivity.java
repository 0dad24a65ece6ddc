/*
 * Screen for choosing the ring of the current pill box. It becomes DeviceManager's callback, asks
 * an A1310Box whether a customized ring is set, and passes the box's answers about play status,
 * current ring and custom ring to the RingAdapter on the UI thread. Picking a ring sends a 1-based
 * index to the box, and the box's horn-status reply triggers a query of the current ring, which
 * the adapter gets back 0-based. The add-custom-ring text opens A1310RingRecordActivity.
 */
package com.talmevia.fl_device_detail.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.bluetoothlib.device.A1310Box;
import com.talmevia.bluetoothlib.device.PillBox;
import com.talmevia.fl_device_detail.databinding.ActivityA1310RingDetailBinding;
import com.talmevia.pillcalendar.R;

import adapter.RingAdapter;

import base.BaseBindingActivity;

import callback.DeviceCallback;

import device.DeviceManager;

import viewmodel.RingViewModel;

@Route(path = "/DeviceTail/A1310RingDetail")
public class A1310RingDetailActivity extends BaseBindingActivity<ActivityA1310RingDetailBinding>
        implements DeviceCallback {

    public RingViewModel viewModel;
    public PillBox pillBox;
    public RingAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pillBox = DeviceManager.currentPillBox;
        // Without a current box nothing is wired and adapter stays null, which the null check
        // below depends on.
        if (pillBox != null) {
            //设定回调
            DeviceManager.callback = this;

            binding.toolbar.setTitle(R.string.selecte_ring_title);
            binding.addCustomizedRingText.setOnClickListener(view ->
                startActivity(new Intent(this, A1310RingRecordActivity.class))
            );
            binding.toolbar.setShowBackBtn(true);
            binding.toolbar.setOnBackClickListener(this::finish);
            if (pillBox instanceof A1310Box){
                A1310Box box = (A1310Box) pillBox;
                box.queryIsSetCustomizedRing();
            }

            adapter = new RingAdapter(this, true);
            binding.ringRecyclerView.setAdapter(adapter);
        }
        if (adapter != null) {
            // The adapter reports 0-based positions while the box numbers rings from 1, e.g.
            // position 0 is sent as ring 1.
            adapter.selectListener = (type, index) -> {
                if (pillBox instanceof A1310Box) {
                    A1310Box box = (A1310Box) pillBox;
                    box.setHornIndex(index + 1);
                }
            };
        }
    }

    @Override
    public final void initViewModel() {
        this.viewModel = getViewModel(RingViewModel.class);
    }

    @Override
    public final void onConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            finish();
        }
    }

    @Override
    public final void onQueryPlayStatus(boolean status) {
        runOnUiThread(() -> adapter.updatePlayStatus(status));
    }

    @Override
    public final void onQueryCurrentRing(int index) {
        // Converts the box's 1-based ring number back to a 0-based position, e.g. ring 3
        // highlights position 2.
        runOnUiThread(() -> adapter.updateCurrentRingIndex(index - 1));
    }

    @Override
    public final void onQueryCustomRing(boolean isSetCustomRing){
        runOnUiThread(() -> adapter.isSetCustomRing(isSetCustomRing));
    }

    @Override
    public final void onSetDeviceHornStatus(boolean result) {
        // The reply is not checked, and the current ring is queried either way so the highlight
        // matches what the box reports.
        runOnUiThread(() -> {
            if (pillBox instanceof A1310Box) {
                A1310Box box = (A1310Box) pillBox;
                box.queryCurrentRingIndex();
            }
        });
    }

    @Override
    public final void onRestart() {
        // A1310RingRecordActivity takes the shared callback while it is open and clears it on
        // destroy. Coming back here registers this screen again and asks again for the custom-ring
        // state.
        super.onRestart();
        //设定回调
        DeviceManager.callback = this;
        if (pillBox instanceof  A1310Box) {
            A1310Box box = (A1310Box) pillBox;
            box.queryIsSetCustomizedRing();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the shared callback only if no other screen has taken it since.
        if (DeviceManager.callback == this) {
            DeviceManager.callback = null;
        }
    }

}
