/*
 * Turns a wheel selection into the time picker's period flag and reports the updated selection
 * through the view's selectedListener.
 */
package app.device.ui;

import com.talmevia.pillcalendar.base.PickerTimeView;

import ui.wheel.OnItemSelectedListener;

public final class AmPmSelectListener implements OnItemSelectedListener {
    public final PickerTimeView view;

    public AmPmSelectListener(PickerTimeView pickerTimeView) {
        this.view = pickerTimeView;
    }

    @Override
    public final void onItemSelected(int i) {
        int z;
        PickerTimeView pickerTimeView = this.view;
        // Positions past the end of periods are ignored, so nothing is updated and no callback
        // fires.
        if (i < pickerTimeView.periods.size()) {
            try {
                String str = pickerTimeView.periods.get(i);
                PickerTimeView pickerTimeView2 = this.view;
                // An entry equal to "AM" in any case, such as "am", gives 0; any other entry gives
                // 1. The flag is stored before onSelected so getSelectedData sees the new value.
                if (str.equalsIgnoreCase("AM")) {
                    z = 0;
                } else {
                    z = 1;
                }
                pickerTimeView2.period = z;
                pickerTimeView.selectedListener.onSelected(pickerTimeView.getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
