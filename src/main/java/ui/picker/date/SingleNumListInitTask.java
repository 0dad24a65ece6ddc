/*
 * Fills picker.values with 01 to 50, loads them into firstPicker with looping off, and gives
 * secondPicker the existing unitValues list.
 */
package ui.picker.date;

import com.talmevia.common.uikit.view.picker.SingleNumPickerView;


public final class SingleNumListInitTask implements Runnable {
    public final SingleNumPickerView picker;

    public SingleNumListInitTask(SingleNumPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void run() {
        // Cleared first so a second run doesn't append another fifty items.
        picker.values.clear();
        for (int i = 1; i <= 50; i++) {
            // Zero-pad single-digit values
            String item = i < 10 ? "0" + i : String.valueOf(i);
            picker.values.add(item);
        }
        picker.firstPicker.setItems(picker.values);
        picker.firstPicker.setLoopEnable(false);
        picker.secondPicker.setItems(picker.unitValues);
    }
}
