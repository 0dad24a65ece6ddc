package app.device.task;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.viewmodel.CancelAccountCoroutineKt;
import app.viewmodel.PersonEditViewModel;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Cancels the account once the confirm dialog's button is pressed.
 */
public final class PersonEditSaveClickListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    public PersonEditSaveClickListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The confirmation dialog is swapped for the loading dialog before the task starts, so
        // only one dialog is on screen.
        this.activity.getPickerDialog().dismiss();
        this.activity.getProgressDialog().show();
        PersonEditViewModel viewModel = this.activity.getViewModel();
        PersonEditLogoutAction onFinished = new PersonEditLogoutAction(this.activity);
        PersonEditResultHandler onError = new PersonEditResultHandler(this.activity);
        // The task runs in a scope taken from the view model. Its exceptions go to
        // ToastErrorHandler, and it is given both the finished and the error callback.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getIO().plus(UtilKt.exceptionHandler(ToastErrorHandler.INSTANCE)), CoroutineStart.DEFAULT,
                (scope, continuation) -> CancelAccountCoroutineKt.cancelAccountCoroutine(viewModel, this.activity, onFinished, onError, continuation));
    }
}
