/*
 * Lets the user choose weekdays for a repeating reminder and returns the choice to the caller. The
 * array arrives in the BUNDLE_KEY_SELECT_ARRAY extra, is shown by WeekDayAdapter, and is sent back
 * under the same key.
 */
package com.talmevia.fl_reminders.view.activity;

import android.content.Intent;
import android.os.Bundle;

import adapters.WeekDayAdapter;

import base.BaseBindingActivity;

import com.talmevia.fl_reminders.databinding.ActivitySelectRepeatWeekDayBinding;

public class SelectRepeatWeekDayActivity extends BaseBindingActivity<ActivitySelectRepeatWeekDayBinding> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the array from the intent, which may be null if the extra is missing.
     */
    public boolean[] selectedWeekDays;
    public WeekDayAdapter adapter;

    @Override
    public final void initData() {
        selectedWeekDays =
                getIntent().getBooleanArrayExtra("BUNDLE_KEY_SELECT_ARRAY");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter gets this same array reference, so the confirm button returns whatever state
        // the array is in at that moment.
        adapter = new WeekDayAdapter(this, selectedWeekDays);
        binding.recyclerView.setAdapter(adapter);

        // Back finishes without calling setResult, so the caller receives RESULT_CANCELED with no
        // data.
        binding.backView.setOnClickListener(v -> finish());

        binding.confirmView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("BUNDLE_KEY_SELECT_ARRAY", selectedWeekDays);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
