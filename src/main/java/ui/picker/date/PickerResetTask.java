/*
 * Restores the three wheels of a NumberPickerView to its stored hour, minute and unit by posting
 * one position task per wheel, then installs the selection listeners.
 */
package ui.picker.date;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

public final class PickerResetTask implements Runnable {
    public final NumberPickerView picker;

    public PickerResetTask(NumberPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void run() {
        // Only the hour and minute wheels are detached; the unit wheel's listener is simply
        // replaced below.
        picker.hourPicker.setListener(null);
        picker.minutePicker.setListener(null);
        // Month and day values start at 1, wheel positions at 0
        int monthPosition = picker.hour - 1;
        int dayPosition = picker.minute - 1;
        int amPm = picker.unit;
        // These posts are only queued, so they run after the new listeners below are set; hour 3
        // gives position 2.
        picker.hourPicker.post(new MonthPositionTask(picker, monthPosition));
        picker.minutePicker.post(new DayPositionTask(picker, dayPosition));
        picker.unitPicker.post(new HourPositionTask(picker, amPm));
        picker.hourPicker.setListener(new MonthSelectListener(picker));
        picker.minutePicker.setListener(new YearSelectListener(picker));
        picker.unitPicker.setListener(new AmPmSelectListener(picker));
    }
}
