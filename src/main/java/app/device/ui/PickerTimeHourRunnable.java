package app.device.ui;

import com.talmevia.pillcalendar.base.PickerTimeView;

/**
 * Posted by PickerTimeResetRunnable with a zero-based position; for example, hour 12 gives 11.
 */
public final class PickerTimeHourRunnable implements Runnable {
    public final int position;
    public final PickerTimeView view;

    public PickerTimeHourRunnable(PickerTimeView pickerTimeView, int i) {
        this.view = pickerTimeView;
        this.position = i;
    }

    @Override
    public final void run() {
        PickerTimeView pickerTimeView = this.view;
        int i = this.position;
        pickerTimeView.hourPicker.setCurrentPosition(i);
    }
}
