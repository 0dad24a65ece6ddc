package app.device.ui;

import com.talmevia.pillcalendar.base.PickerTimeView;

/**
 * Posted by PickerTimeResetRunnable; the view's period (0 or 1) as it is when it runs is used
 * directly as the position.
 */
public final class PickerTimeAmPmRunnable implements Runnable {
    public final int position;
    public final PickerTimeView view;

    public PickerTimeAmPmRunnable(PickerTimeView pickerTimeView, int i) {
        this.view = pickerTimeView;
        this.position = i;
    }

    @Override
    public final void run() {
        PickerTimeView pickerTimeView = this.view;
        int i = pickerTimeView.period;
        pickerTimeView.periodPicker.setCurrentPosition(i);
    }
}
