/*
 * Posted by PickerResetTask to unitPicker; when run, it moves that wheel to the captured position,
 * which is picker.unit, 0 or 1.
 */
package ui.picker.date;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

public final class HourPositionTask implements Runnable {
    public final NumberPickerView picker;
    public final int position;

    public HourPositionTask(NumberPickerView picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public final void run() {
        picker.unitPicker.setCurrentPosition(position);
    }
}
