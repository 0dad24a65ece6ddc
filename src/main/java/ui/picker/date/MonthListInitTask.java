/*
 * Fills picker.hourItems with the labels 01 to 12, hands them to hourPicker, reloads the minute
 * items through loadMinutes, and gives unitPicker the existing unitItems.
 */
package ui.picker.date;

import com.talmevia.common.uikit.view.picker.NumberPickerView;


public final class MonthListInitTask implements Runnable {
    public final NumberPickerView picker;

    public MonthListInitTask(NumberPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void run() {
        // Clearing first keeps a repeated run from appending a second set of twelve.
        picker.hourItems.clear();
        for (int i = 1; i <= 12; i++) {
            // Zero-pad single-digit values
            String item = i < 10 ? "0" + i : String.valueOf(i);
            picker.hourItems.add(item);
        }
        picker.hourPicker.setItems(picker.hourItems);
        picker.loadMinutes();
        picker.unitPicker.setItems(picker.unitItems);
    }
}
