package app.home.addtime;

import android.util.Log;

import app.ui.binding.CalendarPickerBinding;

import com.talmevia.common.uikit.view.picker.NumberPickerView;
import com.talmevia.pillcalendar.model.TimeSetupModel;

public final class TimePickerChangeListener implements NumberPickerView.SelectedListener {

    public final TimeSetupAdapter adapter;

    public final int position;

    public final CalendarPickerBinding binding;

    public TimePickerChangeListener(TimeSetupAdapter timeSetupAdapter, int position, CalendarPickerBinding calendarPickerBinding) {
        this.adapter = timeSetupAdapter;
        this.position = position;
        this.binding = calendarPickerBinding;
    }

    /**
     * The selected string is ignored, and all values are read from timePicker. The model at the
     * position captured at creation is updated, whatever item that index now holds.
     */
    @Override
    public final void onSelected(String str) {
        TimeSetupAdapter timeSetupAdapter = this.adapter;
        int position = this.position;
        CalendarPickerBinding calendarPickerBinding = this.binding;
        e.w.c.j.e(timeSetupAdapter, "this$0");
        e.w.c.j.e(calendarPickerBinding, "$this_apply");
        Object item = timeSetupAdapter._list.get(position);
        e.w.c.j.d(item, "_list[position]");
        TimeSetupModel timeSetupModel = (TimeSetupModel) item;
        String timeString = calendarPickerBinding.timePicker.getTimeString(true);
        e.w.c.j.d(timeString, "timePicker.getTimeString(true)");
        timeSetupModel.setTime24String(timeString);
        String timeString2 = calendarPickerBinding.timePicker.getTimeString(false);
        e.w.c.j.d(timeString2, "timePicker.getTimeString(false)");
        timeSetupModel.setTime12String(timeString2);
        String unitString = calendarPickerBinding.timePicker.getUnitString();
        e.w.c.j.d(unitString, "timePicker.unitString");
        timeSetupModel.setTime12Unit(unitString);
        Log.w("TAG", e.w.c.j.j("setListeners: ", timeSetupModel));
        // Marks the adapter as having unsaved edits after every picker change. Each change is also
        // logged at warning level.
        timeSetupAdapter.hasChanges = true;
    }
}
