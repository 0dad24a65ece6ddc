package ui.picker.date;

import com.talmevia.common.uikit.view.picker.SingleNumPickerView;

import common.util.Strings;

public final class SingleNumListInitTask implements Runnable {
    public final SingleNumPickerView picker;

    public SingleNumListInitTask(SingleNumPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void run() {
        picker.numberItems.clear();
        // Fills the list with 50 items, "01" to "50", so position 0 holds "01".
        for (int i = 1; i <= 50; i++) {
            // Zero-pad single-digit values
            String item = i < 10 ? Strings.concat("0", i) : String.valueOf(i);
            picker.numberItems.add(item);
        }
        picker.numberWheel.setItems(picker.numberItems);
        // Looping is turned off for this wheel, unlike the day wheel in DatePickerRow.
        picker.numberWheel.setLoopEnable(false);
        picker.unitWheel.setItems(picker.unitItems);
    }
}
