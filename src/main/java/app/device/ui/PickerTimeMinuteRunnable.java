package app.device.ui;

import com.talmevia.pillcalendar.base.PickerTimeView;

/**
 * Posted by PickerTimeResetRunnable with a zero-based position; for example, minute 30 gives 29.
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
        int i = this.position;
        pickerTimeView.minutePicker.setCurrentPosition(i);
    }
}
