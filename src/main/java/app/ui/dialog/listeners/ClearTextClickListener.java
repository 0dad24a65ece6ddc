package app.ui.dialog.listeners;

import android.view.View;

import app.ui.binding.InputRowBinding;

public final class ClearTextClickListener implements View.OnClickListener {
    public final InputRowBinding binding;

    @Override
    public final void onClick(View v) {
        InputRowBinding inputRowBinding = binding;
        // Clears only the text; the field and its focus are left as they are.
        inputRowBinding.passwordInput.setText("");
    }

    public ClearTextClickListener(InputRowBinding inputRowBinding) {
        binding = inputRowBinding;
    }
}
