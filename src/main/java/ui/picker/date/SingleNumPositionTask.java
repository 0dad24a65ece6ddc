/*
 * Moves the first wheel to a position and replaces the second wheel's items with a one-item list
 * holding firstLabel or secondLabel.
 */
package ui.picker.date;

import com.talmevia.common.uikit.view.picker.SingleNumPickerView;

import java.util.ArrayList;

public final class SingleNumPositionTask implements Runnable {
    public final SingleNumPickerView picker;
    public final int position;

    public SingleNumPositionTask(SingleNumPickerView picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public final void run() {
        picker.firstPicker.setCurrentPosition(position);
        // The first position shows the singular unit, all others the plural one
        if (position == 0) {
            ArrayList<String> list = new ArrayList<>();
            list.add(picker.firstLabel);
            picker.secondPicker.setItems(list);
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(picker.secondLabel);
            picker.secondPicker.setItems(list);
        }
    }
}
