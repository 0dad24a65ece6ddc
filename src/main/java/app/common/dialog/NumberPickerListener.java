/*
 * Copies each number the picker reports into the owning dialog's selectedValue.
 */
package app.common.dialog;

import com.talmevia.common.uikit.view.picker.NumberPickerView;

public final class NumberPickerListener implements NumberPickerView.SelectedListener {
    public final NumberPickerDialog owner;

    @Override
    public final void onSelected(String value) {
        NumberPickerDialog dialog = owner;
        try {
            dialog.selectedValue = Integer.parseInt(value);
        } catch (Exception unused) {
            dialog.selectedValue = 1;
        }
    }

    public NumberPickerListener(NumberPickerDialog numberPickerDialog) {
        owner = numberPickerDialog;
    }
}
