package app.device.task;

import android.view.View;

import app.common.dialog.LoadingDialog;
import app.ui.binding.InputRowBinding;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

/**
 * Applies the name typed in the rename dialog.
 */
public final class PillBoxEditApplyClickListener implements View.OnClickListener {
    public final InputRowBinding binding;

    public final PillBoxEditActivity activity;

    public PillBoxEditApplyClickListener(InputRowBinding inputRowBinding, PillBoxEditActivity activity) {
        this.binding = inputRowBinding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String name = this.binding.editText.getText().toString();
        // An empty name shows a toast and leaves the rename dialog open. A name of only spaces is
        // accepted.
        if (name.length() == 0) {
            UtilKt.toast(2131886384);
        } else {
            // The rename dialog closes and the loading dialog opens before the task starts.
            // RenameTask failures go to RenameErrorHandler.
            this.activity.getNameDialog().dismiss();
            ((LoadingDialog) this.activity.loadingDialog.getValue()).show();
            e.a.a.a.v0.m.j1.c_2.V(n.p.q_2.a(this.activity),
                    UtilKt.exceptionHandler(RenameErrorHandler.INSTANCE), null,
                    new RenameTask(this.activity, name, null), 2, null);
        }
    }
}
