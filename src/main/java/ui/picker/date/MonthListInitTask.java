package ui.picker.date;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

import common.util.Strings;

public final class MonthListInitTask implements Runnable {
    public final NumberPickerView picker;

    public MonthListInitTask(NumberPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void run() {
        picker.monthItems.clear();
        // Fills the list with twelve items, "01" to "12".
        for (int i = 1; i <= 12; i++) {
            // Zero-pad single-digit values
            String item = i < 10 ? Strings.concat("0", i) : String.valueOf(i);
            picker.monthItems.add(item);
        }
        // The wheel gets the list object itself, not a copy.
        picker.monthWheel.setItems(picker.monthItems);
        // Day items are rebuilt only after the month list is filled.
        picker.refreshDayItems();
        picker.amPmWheel.setItems(picker.amPmItems);
    }
}
