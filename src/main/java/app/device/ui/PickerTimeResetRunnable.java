/*
 * Points the time picker's three wheels at the view's stored hour, minute and period, then
 * attaches the listeners that write user choices back. Each move is posted to its own wheel.
 */
package app.device.ui;

import com.talmevia.pillcalendar.base.PickerTimeView;

public final class PickerTimeResetRunnable implements Runnable {
    public final PickerTimeView view;

    public PickerTimeResetRunnable(PickerTimeView pickerTimeView) {
        this.view = pickerTimeView;
    }

    @Override
    public final void run() {
        PickerTimeView pickerTimeView = this.view;
        // Only the hour and minute listeners are cleared before new ones replace them.
        pickerTimeView.hourPicker.setListener(null);
        pickerTimeView.minutePicker.setListener(null);
        int i2 = pickerTimeView.hour - 1;
        int i3 = pickerTimeView.minute - 1;
        int i4 = pickerTimeView.period;
        // For example, hour 12, minute 30 and period 1 give positions 11, 29 and 1.
        pickerTimeView.hourPicker.post(new PickerTimeHourRunnable(pickerTimeView, i2));
        pickerTimeView.minutePicker.post(new PickerTimeMinuteRunnable(pickerTimeView, i3));
        pickerTimeView.periodPicker.post(new PickerTimeAmPmRunnable(pickerTimeView, i4));
        // DaySelectListener writes hour, HourSelectListener writes minute and AmPmSelectListener
        // writes period; all three are attached before the posted moves run.
        pickerTimeView.hourPicker.setListener(new DaySelectListener(pickerTimeView));
        pickerTimeView.minutePicker.setListener(new HourSelectListener(pickerTimeView));
        pickerTimeView.periodPicker.setListener(new AmPmSelectListener(pickerTimeView));
    }
}
