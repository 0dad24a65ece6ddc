/*
 * Copies the time wheels' value into the reminder at the bound position whenever a wheel settles,
 * storing three strings from the picker and flagging the adapter as changed only when the stored
 * 24-hour string differs.
 */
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

    @Override
    public final void onSelected(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Fetched from the adapter's list on every selection, so the position must still be in
        // range.
        Object item = adapter.getItems().get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "_list[position]");
        TimeSetupModel timeSetupModel = (TimeSetupModel) item;
        // The string from formatTime(true) is the one stored as the 24-hour time and compared
        // below.
        String timeString = binding.timePicker.formatTime(true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeString, "timePicker.getTimeString(true)");
        // The wheels' own positioning on each bind reports the time the reminder already has.
        boolean changed = !timeString.equals(timeSetupModel.getTime24String());
        // Must follow the comparison, which needs the value held before this write.
        timeSetupModel.setTime24String(timeString);
        String timeString2 = binding.timePicker.formatTime(false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeString2, "timePicker.getTimeString(false)");
        timeSetupModel.setTime12String(timeString2);
        // The picker gives the 12-hour unit separately; all three model strings are refreshed even
        // when changed is false.
        String unitString = binding.timePicker.getUnitString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unitString, "timePicker.unitString");
        timeSetupModel.setTime12Unit(unitString);
        Log.w("TAG", kotlin.jvm.internal.Intrinsics.stringPlus("setListeners: ", timeSetupModel));
        // Marks the adapter as having unsaved edits when the time changed. Each call is also logged
        // at warning level.
        if (changed) adapter.setHasChanges(true);
    }
}
