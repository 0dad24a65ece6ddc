package ui.picker.date;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

public final class PickerResetTask implements Runnable {
    public final NumberPickerView picker;

    public PickerResetTask(NumberPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void run() {
        // Listeners are detached here, and new ones are attached at the end of this method.
        picker.monthWheel.setListener(null);
        picker.dayWheel.setListener(null);
        // Month and day values start at 1, wheel positions at 0
        int monthPosition = picker.month - 1;
        // For example, day 15 maps to wheel position 14.
        int dayPosition = picker.day - 1;
        int amPm = picker.amPm;
        // These moves are posted and run later, after the listeners below are attached.
        picker.monthWheel.post(new MonthPositionTask(picker, monthPosition));
        picker.dayWheel.post(new DayPositionTask(picker, dayPosition));
        picker.amPmWheel.post(new HourPositionTask(picker, amPm));
        picker.monthWheel.setListener(new MonthSelectListener(picker));
        picker.dayWheel.setListener(new YearSelectListener(picker));
        picker.amPmWheel.setListener(new AmPmSelectListener(picker));
    }
}
