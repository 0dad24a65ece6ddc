/*
 * Moves the day picker's wheel to the view's units value and then wires its selection back to
 * selectIndex.
 */
package app.device.ui;

import com.talmevia.pillcalendar.base.PickerDayView;

public final class PickerDayListenerRunnable implements Runnable {
    public final PickerDayView view;

    public PickerDayListenerRunnable(PickerDayView pickerDayView) {
        this.view = pickerDayView;
    }

    @Override
    public final void run() {
        PickerDayView pickerDayView = this.view;
        pickerDayView.numberPicker.setListener(null);
        int i = pickerDayView.units;
        // The move is posted, so it runs on the picker's queue after this method returns, by which
        // time the listener below is already attached.
        pickerDayView.numberPicker.post(new PickerDayPositionRunnable(pickerDayView, i));
        pickerDayView.numberPicker.setListener(position -> pickerDayView.selectIndex(position));
    }
}
