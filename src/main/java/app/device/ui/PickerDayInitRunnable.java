/*
 * Fills the day picker with the choices "1" through "6" and shows them on its wheel.
 */
package app.device.ui;

import com.talmevia.pillcalendar.base.PickerDayView;

public final class PickerDayInitRunnable implements Runnable {
    public final PickerDayView view;

    public PickerDayInitRunnable(PickerDayView pickerDayView) {
        this.view = pickerDayView;
    }

    @Override
    public final void run() {
        PickerDayView pickerDayView = this.view;
        // Clearing first keeps a repeated run from duplicating entries.
        pickerDayView.numbers.clear();
        int i = 1;
        while (i <= 6) {
            pickerDayView.numbers.add("" + i);
            i++;
        }
        pickerDayView.numberPicker.setItems(pickerDayView.numbers);
        // With looping off, the wheel stops at "1" and "6" instead of wrapping around.
        pickerDayView.numberPicker.setLoopEnable(false);
    }
}
