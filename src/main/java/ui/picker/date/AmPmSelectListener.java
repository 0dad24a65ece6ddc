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
        // Positions past the end of the AM/PM list are ignored.
        if (position < picker.amPmItems.size()) {
            try {
                // 0 for AM, 1 for anything else
                picker.amPm = picker.amPmItems.get(position).equalsIgnoreCase("AM") ? 0 : 1;
                // If this call throws, amPm has already been updated.
                picker.selectListener.onSelected(picker.getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
