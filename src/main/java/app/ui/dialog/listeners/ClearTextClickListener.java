/*
 * Empties the etName field of the edit-name dialog binding when clicked. The held binding ties the
 * clear to that dialog's own view.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.landarix.basicres.databinding.DialogEditNameBinding;

public final class ClearTextClickListener implements View.OnClickListener {
    public final DialogEditNameBinding binding;

    @Override
    public final void onClick(View v) {
        DialogEditNameBinding inputRowBinding = binding;
        inputRowBinding.etName.setText("");
    }

    public ClearTextClickListener(DialogEditNameBinding inputRowBinding) {
        binding = inputRowBinding;
    }
}
