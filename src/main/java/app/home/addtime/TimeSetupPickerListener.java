package app.home.addtime;

import app.ui.binding.PickerBinding;

import com.talmevia.common.uikit.view.picker.NumberPickerView;
import com.talmevia.pillcalendar.model.TimeSetupModel;

/**
 * Copies the picker's current time into the shared TimeSetupModel each time a value is selected.
 */
public final class TimeSetupPickerListener implements NumberPickerView.SelectedListener {

    public final TimeSetupModel timeSetupModel;

    public final PickerBinding binding;

    public TimeSetupPickerListener(TimeSetupModel timeSetupModel, PickerBinding pickerBinding) {
        this.timeSetupModel = timeSetupModel;
        this.binding = pickerBinding;
    }

    @Override
    public final void onSelected(String str) {
        TimeSetupModel timeSetupModel = this.timeSetupModel;
        PickerBinding pickerBinding = this.binding;
        e.w.c.j.e(timeSetupModel, "$timeSetupModel");
        e.w.c.j.e(pickerBinding, "$this_apply");
        String timeString = pickerBinding.numberPicker.getTimeString(true);
        e.w.c.j.d(timeString, "numberPicker.getTimeString(true)");
        timeSetupModel.setTime24String(timeString);
        String timeString2 = pickerBinding.numberPicker.getTimeString(false);
        e.w.c.j.d(timeString2, "numberPicker.getTimeString(false)");
        timeSetupModel.setTime12String(timeString2);
        String unitString = pickerBinding.numberPicker.getUnitString();
        e.w.c.j.d(unitString, "numberPicker.unitString");
        timeSetupModel.setTime12Unit(unitString);
        // The label is rebuilt from the picker, not from the model, as the 12-hour time, a space,
        // then the unit.
        pickerBinding.timeText.setText(pickerBinding.numberPicker.getTimeString(false) + " " + pickerBinding.numberPicker.getUnitString());
    }
}
