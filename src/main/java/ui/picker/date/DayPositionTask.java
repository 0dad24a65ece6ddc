/*
 * Posted by PickerResetTask to minutePicker; when run, it moves that wheel to the position
 * captured at construction.
 */
package ui.picker.date;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

public final class DayPositionTask implements Runnable {
    public final NumberPickerView picker;
    public final int position;

    public DayPositionTask(NumberPickerView picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public final void run() {
        picker.minutePicker.setCurrentPosition(position);
    }
}
