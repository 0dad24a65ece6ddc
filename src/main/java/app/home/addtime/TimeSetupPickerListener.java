/*
 * Writes the picker's current time into one TimeSetupModel each time a wheel settles and echoes it
 * in the title text; unlike TimePickerChangeListener, it sets no change flag and takes the model
 * directly rather than by position.
 */
package app.home.addtime;

import app.ui.binding.PickerBinding;

import com.talmevia.common.uikit.view.picker.NumberPickerView;
import com.talmevia.pillcalendar.model.TimeSetupModel;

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
        // Both captured values are checked for null on every selection, so a null model or binding
        // throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeSetupModel, "$timeSetupModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pickerBinding, "$this_apply");
        String timeString = pickerBinding.picker.getTimeString(true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeString, "numberPicker.getTimeString(true)");
        timeSetupModel.setTime24String(timeString);
        String timeString2 = pickerBinding.picker.getTimeString(false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeString2, "numberPicker.getTimeString(false)");
        timeSetupModel.setTime12String(timeString2);
        String unitString = pickerBinding.picker.getUnitString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unitString, "numberPicker.unitString");
        timeSetupModel.setTime12Unit(unitString);
        // The title joins the 12-hour string and the unit with one space, both read again from the
        // picker rather than from the model just set.
        pickerBinding.titleText.setText(pickerBinding.picker.getTimeString(false) + " " + pickerBinding.picker.getUnitString());
    }
}
