/*
 * Turns a wheel selection into the time picker's hour and reports the new selection.
 */
package app.device.ui;

import com.talmevia.pillcalendar.base.PickerTimeView;

import ui.wheel.OnItemSelectedListener;

public final class DaySelectListener implements OnItemSelectedListener {
    public final PickerTimeView view;

    public DaySelectListener(PickerTimeView pickerTimeView) {
        this.view = pickerTimeView;
    }

    @Override
    public final void onItemSelected(int i) {
        PickerTimeView pickerTimeView = this.view;
        // The index is checked against the hours list, so out-of-range positions are dropped.
        if (i < pickerTimeView.hours.size()) {
            try {
                // An entry such as "07" parses to 7; a non-numeric entry throws, is printed below,
                // and leaves hour unchanged with no callback. loadMinutes is called before
                // onSelected.
                pickerTimeView.hour = Integer.parseInt(pickerTimeView.hours.get(i));
                pickerTimeView.loadMinutes();
                pickerTimeView.selectedListener.onSelected(pickerTimeView.getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
