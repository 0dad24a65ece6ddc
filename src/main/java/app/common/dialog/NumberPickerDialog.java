/*
 * Wraps a SingleNumPickerView in a transparent dialog and mirrors the chosen number in
 * selectedValue. The picker is indexed from zero while values start at one, so each write
 * subtracts one. NumberPickerListener updates selectedValue as the picker changes, and the done
 * button dismisses the dialog.
 */
package app.common.dialog;

import android.content.Context;

import com.talmevia.common.uikit.R;
import com.talmevia.common.uikit.view.picker.SingleNumPickerView;

public class NumberPickerDialog extends TransparentDialog {

    public int selectedValue = 1;
    public SingleNumPickerView picker;

    public NumberPickerDialog(Context context, int theme,int currentValue,int limit) {
        super(context);
        selectedValue = currentValue;

        setContentView(R.layout.dialog_number_picker);

        picker = findViewById(R.id.picker);
        findViewById(R.id.btnDone).setOnClickListener(new DialogDismissListener(this));
        // For example, a value of 5 selects picker index 4, and a value of 1 selects index 0.
        picker.setUnitsData(selectedValue - 1);
        picker.setOnSelectedDateChangedListener(new NumberPickerListener(this));
        picker.setNumberColor(limit);
    }

    public NumberPickerDialog setValue(int value) {
        picker.setUnitsData(value - 1);
        selectedValue = value;
        return this;
    }

}
