package ui.picker.date;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

import ui.wheel.OnItemSelectedListener;

/**
 * Handles selection on the day wheel: it reads the day from minuteItems and stores it in day.
 */
public final class YearSelectListener implements OnItemSelectedListener {

    public final NumberPickerView picker;

    public YearSelectListener(NumberPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void onItemSelected(int position) {
        if (position < picker.minuteItems.size()) {
            try {
                picker.minute = Integer.parseInt(picker.minuteItems.get(position));
                picker.listener.onSelected(picker.getSelectedData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
