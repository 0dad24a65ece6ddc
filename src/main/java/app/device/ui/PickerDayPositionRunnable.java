/*
 * Moves the day picker's wheel to a position fixed when the runnable is built;
 * PickerDayListenerRunnable passes the view's units value.
 */
package app.device.ui;

import com.talmevia.pillcalendar.base.PickerDayView;

import java.util.ArrayList;

public final class PickerDayPositionRunnable implements Runnable {
    public final int position;
    public final PickerDayView view;

    public PickerDayPositionRunnable(PickerDayView pickerDayView, int i) {
        this.view = pickerDayView;
        this.position = i;
    }

    @Override
    public final void run() {
        PickerDayView pickerDayView = this.view;
        int i = this.position;
        // The position is used as given, with no range check here; with the items from
        // PickerDayInitRunnable, index 0 is "1".
        pickerDayView.numberPicker.setCurrentPosition(i);
        // The lists built here are not kept
        if (i == 0) {
            new ArrayList().add(pickerDayView.firstLabel);
        } else {
            new ArrayList().add(pickerDayView.secondLabel);
        }
    }
}
