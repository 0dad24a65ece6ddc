/*
 * Builds the twelve hour labels for the time picker, then loads the minutes and hands the existing
 * periods list to the period wheel.
 */
package app.device.ui;

import com.talmevia.pillcalendar.base.PickerTimeView;

public final class PickerTimeInitRunnable implements Runnable {
    public final PickerTimeView view;

    public PickerTimeInitRunnable(PickerTimeView pickerTimeView) {
        this.view = pickerTimeView;
    }

    @Override
    public final void run() {
        PickerTimeView pickerTimeView = this.view;
        pickerTimeView.hours.clear();
        int i2 = 1;
        while (i2 <= 12) {
            // Single digits get a leading zero so every label has two characters: 9 becomes "09",
            // and 10 stays "10".
            String hour = i2 < 10 ? "0" + i2 : String.valueOf(i2);
            pickerTimeView.hours.add(hour);
            i2++;
        }
        // Hours are set before loadMinutes is called; periods is not rebuilt here.
        pickerTimeView.hourPicker.setItems(pickerTimeView.hours);
        pickerTimeView.loadMinutes();
        pickerTimeView.periodPicker.setItems(pickerTimeView.periods);
    }
}
