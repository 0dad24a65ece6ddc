/*
 * Listener on hourPicker: parses the chosen label into picker.hour, reloads the minutes and
 * reports picker.getSelectedData() to picker.listener; PickerResetTask installs it.
 */
package ui.picker.date;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

import ui.wheel.OnItemSelectedListener;

public final class MonthSelectListener implements OnItemSelectedListener {
    public final NumberPickerView picker;

    public MonthSelectListener(NumberPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onItemSelected(int position) {
        if (position < picker.hourItems.size()) {
            try {
                // The label "07" parses to 7; a bad label or a negative position throws, and the
                // catch then skips loadMinutes and the callback.
                picker.hour = Integer.parseInt(picker.hourItems.get(position));
                picker.loadMinutes();
                picker.listener.onSelected(picker.getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
