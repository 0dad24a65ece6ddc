/*
 * Posts a SingleNumPositionTask that moves firstPicker to picker.value, then sets a listener
 * forwarding selections to picker.onIndexChanged.
 */
package ui.picker.date;

import com.talmevia.common.uikit.view.picker.SingleNumPickerView;

public final class SingleNumInitTask implements Runnable {
    public final SingleNumPickerView picker;

    public SingleNumInitTask(SingleNumPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void run() {
        picker.firstPicker.setListener(null);
        // value is used as the position as it stands, with no minus one, unlike PickerResetTask.
        int position = picker.value;
        picker.firstPicker.post(new SingleNumPositionTask(picker, position));
        picker.firstPicker.setListener(selected -> picker.onIndexChanged(selected));
    }
}
