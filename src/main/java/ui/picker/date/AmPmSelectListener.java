/*
 * Maps a selection on the unit wheel to picker.unit, 0 or 1, then reports picker.getSelectedData()
 * to picker.listener; PickerResetTask installs it on unitPicker.
 */
package ui.picker.date;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

import ui.wheel.OnItemSelectedListener;

public final class AmPmSelectListener implements OnItemSelectedListener {
    public final NumberPickerView picker;

    public AmPmSelectListener(NumberPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onItemSelected(int position) {
        // A negative position passes this check; get then throws and the catch below prints it.
        if (position < picker.unitItems.size()) {
            try {
                // 0 for AM, 1 for anything else
                picker.unit = picker.unitItems.get(position).equalsIgnoreCase("AM") ? 0 : 1;
                picker.listener.onSelected(picker.getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
