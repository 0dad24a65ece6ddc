/*
 * Lists three box models in the device list through WakeUpAdapter, each with a dark image, its
 * name and a raw wake-up resource. It also prepares a WakeUpTipsFragment tagged with its class
 * name. Item taps go to AdapterItemListener and the OK button to NextStepClickListener, both bound
 * to this activity.
 */
package com.talmevia.fl_firstconnect.activity;

import android.os.Bundle;

import androidx.fragment.app.e0_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_firstconnect.databinding.ActivityWakeUpTipsBinding;
import com.talmevia.fl_firstconnect.model.bean.DeviceHelpBean;
import com.talmevia.pillcalendar.R;

import fragments.FragmentUtils;

import actions.NextStepClickListener;

import adapter.AdapterItemListener;

import wakeup.WakeUpAdapter;

import tips.WakeUpTipsFragment;

import base.BaseBindingActivity;

import java.util.ArrayList;

/**
 * @description WakeUpTipsActivity
 */
@Route(path = "/Guide/Wake")
public class WakeUpTipsActivity extends BaseBindingActivity<ActivityWakeUpTipsBinding> {

    public WakeUpTipsFragment wakeUpTipsFragment;

    public WakeUpAdapter wakeUpAdapter;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initViewModel() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list order fixes the adapter positions: A170 at 0, A1281 at 1, A1310 at 2.
        ArrayList<DeviceHelpBean> deviceList = new ArrayList<>();
        deviceList.add(new DeviceHelpBean(R.drawable.img_a170_drak,"A170", R.raw.a170_wake_up));
        deviceList.add(new DeviceHelpBean(R.drawable.img_a1281_dark,"A1281", R.raw.a1281_wake_up));
        deviceList.add(new DeviceHelpBean(R.drawable.img_a1310_dark,"A1310", R.raw.a1310_wake_up));
        wakeUpAdapter = new WakeUpAdapter(this,deviceList);
        binding.rvDeviceList.setAdapter(wakeUpAdapter);

        e0_2 fragmentManager = y();
        String tag = WakeUpTipsFragment.class.getName();
        // The same class-name tag is used for the lookup and for init, which keeps the two paired
        // when an existing fragment is reused.
        wakeUpTipsFragment = (WakeUpTipsFragment) FragmentUtils.getOrNew(fragmentManager.D(tag), new WakeUpTipsFragment());
        wakeUpTipsFragment.init(fragmentManager, tag);

        wakeUpAdapter.itemListener = new AdapterItemListener(8,this);
        binding.btnOk.setOnClickListener(new NextStepClickListener(7,this));
    }

}
