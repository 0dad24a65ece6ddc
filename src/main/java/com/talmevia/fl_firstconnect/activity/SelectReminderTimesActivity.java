/*
 * Sets up the screen for choosing a reminder count for the connected box, capping the picker
 * according to the box model. With no connected box, onCreate returns after super.onCreate and
 * leaves the toolbar, picker and buttons unconfigured.
 */
package com.talmevia.fl_firstconnect.activity;

import android.os.Bundle;

import com.talmevia.bluetoothlib.device.PillBox;
import com.talmevia.fl_firstconnect.databinding.ActivitySelectReminderTimesBinding;
import com.talmevia.pillcalendar.R;

import connection.ConnectionManager;

import actions.BackClickListener;
import actions.DoneClickListener;

import base.BaseBindingActivity;

/**
 * @description 选择次数
 */
public class SelectReminderTimesActivity extends BaseBindingActivity<ActivitySelectReminderTimesBinding> {

    public PillBox pillBox;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initViewModel() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pillBox = ConnectionManager.connectedPillBox;
        if (pillBox == null)return;

        binding.toolbar.setTitle(R.string.number_of_setting);
        binding.toolbar.setShowBackBtn(true);

        // A box named A170 allows up to 7; any other name gets 6.
        if (pillBox.getName().equals("A170")) {
            binding.pickerView.setSelectMaxValue(7);
        }else {
            binding.pickerView.setSelectMaxValue(6);
        }
        binding.pickerView.setNumberColor(getColor(R.color.textNormalColor));

        binding.toolbar.setOnBackClickListener(new BackClickListener(6,this));
        binding.btnDone.setOnClickListener(new DoneClickListener(4,this));
    }
}
