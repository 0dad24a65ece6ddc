/*
 * Posted by PickerResetTask to hourPicker; when run, it moves that wheel to the captured position,
 * picker.hour minus one.
 */
package ui.picker.date;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

public final class MonthPositionTask implements Runnable {
    public final NumberPickerView picker;
    public final int position;

    public MonthPositionTask(NumberPickerView picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public final void run() {
        picker.hourPicker.setCurrentPosition(position);
    }
}
