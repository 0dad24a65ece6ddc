/*
 * Closes the NumberPickerDialog when its done button is clicked, leaving selectedValue as the
 * picker last set it.
 */
package app.common.dialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final NumberPickerDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DialogDismissListener(NumberPickerDialog numberPickerDialog) {
        this.dialog = numberPickerDialog;
    }
}
