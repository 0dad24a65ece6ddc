/*
 * Turns a wheel selection into the time picker's minute value and reports the updated selection
 * through selectedListener.
 */
package app.device.ui;

import com.talmevia.pillcalendar.base.PickerTimeView;

import ui.wheel.OnItemSelectedListener;

public final class HourSelectListener implements OnItemSelectedListener {
    public final PickerTimeView view;

    public HourSelectListener(PickerTimeView pickerTimeView) {
        this.view = pickerTimeView;
    }

    @Override
    public final void onItemSelected(int i) {
        PickerTimeView pickerTimeView = this.view;
        // Positions beyond the minutes list are ignored. An entry such as "05" becomes minute 5; a
        // non-numeric one throws, is printed, and skips the callback.
        if (i < pickerTimeView.minutes.size()) {
            try {
                pickerTimeView.minute = Integer.parseInt(pickerTimeView.minutes.get(i));
                pickerTimeView.selectedListener.onSelected(pickerTimeView.getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
