package ui.picker.date;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

import ui.wheel.OnItemSelectedListener;

/**
 * Handles selection on the day wheel: it reads the day from dayItems and stores it in day.
 */
public final class YearSelectListener implements OnItemSelectedListener {

    public final NumberPickerView picker;

    public YearSelectListener(NumberPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onItemSelected(int position) {
        if (position < picker.dayItems.size()) {
            try {
                picker.day = Integer.parseInt(picker.dayItems.get(position));
                picker.selectListener.onSelected(picker.getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
