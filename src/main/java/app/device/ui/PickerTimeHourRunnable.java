package app.device.ui;

import com.talmevia.pillcalendar.base.PickerTimeView;

/**
 * Posted by PickerTimeResetRunnable; moves to the view's hour as it is when it runs (a reset posted
 * before the values were set moves to the same place), zero-based: hour 12 gives 11.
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
        int i = pickerTimeView.hour - 1;
        pickerTimeView.hourPicker.setCurrentPosition(i);
    }
}
