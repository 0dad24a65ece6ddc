package app.device.ui;

import com.talmevia.pillcalendar.base.PickerTimeView;

/**
 * Posted by PickerTimeResetRunnable; moves to the view's minute as it is when it runs (a reset
 * posted before the values were set moves to the same place), zero-based: minute 30 gives 29.
 */
public final class PickerTimeMinuteRunnable implements Runnable {
    public final int position;
    public final PickerTimeView view;

    public PickerTimeMinuteRunnable(PickerTimeView pickerTimeView, int i) {
        this.view = pickerTimeView;
        this.position = i;
    }

    @Override
    public final void run() {
        PickerTimeView pickerTimeView = this.view;
        int i = pickerTimeView.minute - 1;
        pickerTimeView.minutePicker.setCurrentPosition(i);
    }
}
