package ui.picker.date;

import com.talmevia.common.uikit.view.picker.SingleNumPickerView;

public final class SingleNumInitTask implements Runnable {
    public final SingleNumPickerView picker;

    public SingleNumInitTask(SingleNumPickerView picker) {
        this.picker = picker;
    }

    @Override
    public final void run() {
        // The position move is posted and runs later, after the new listener below is attached.
        picker.numberWheel.setListener(null);
        int position = picker.selectedPosition;
        picker.numberWheel.post(new SingleNumPositionTask(picker, position));
        picker.numberWheel.setListener(selected -> picker.onNumberSelected(selected));
    }
}
