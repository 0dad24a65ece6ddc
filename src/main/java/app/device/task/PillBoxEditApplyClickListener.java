/*
 * Applies the name typed into the bound dialog's etName field. An empty name only shows a toast;
 * any other name dismisses the helper, shows the presenter and starts ChangeNameCoroutine with
 * that name.
 */
package app.device.task;

import android.view.View;

import app.common.dialog.LoadingDialog;
import com.landarix.basicres.databinding.DialogEditNameBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

public final class PillBoxEditApplyClickListener implements View.OnClickListener {
    public final DialogEditNameBinding binding;

    public final PillBoxEditActivity activity;

    public PillBoxEditApplyClickListener(DialogEditNameBinding inputRowBinding, PillBoxEditActivity activity) {
        this.binding = inputRowBinding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String name = this.binding.etName.getText().toString();
        // On an empty name nothing is dismissed or launched.
        if (name.length() == 0) {
            UtilKt.showToastResource(2131886384);
        } else {
            this.activity.getHelper().dismiss();
            this.activity.getPresenter().show();
            // No dispatcher is passed, so the coroutine runs on the lifecycle scope's own
            // dispatcher with only the exception handler added, and it is cancelled if the
            // activity's lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity),
                    UtilKt.exceptionHandler(ChangeNameErrorToastLambda.INSTANCE), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ChangeNameCoroutine(this.activity, name).invoke(continuation));
        }
    }
}
