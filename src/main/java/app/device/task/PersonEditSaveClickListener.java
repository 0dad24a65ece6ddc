package app.device.task;

import android.view.View;

import app.viewmodel.PersonEditViewModel;
import app.viewmodel.SaveUserErrorHandler;
import app.viewmodel.SaveUserTask;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

/**
 * Saves the edited user information.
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
        this.activity.getSaveDialog().dismiss();
        this.activity.getLoadingDialog().show();
        PersonEditViewModel viewModel = this.activity.getViewModel();
        PersonEditFinishedCallback onFinished = new PersonEditFinishedCallback(this.activity);
        PersonEditErrorCallback onError = new PersonEditErrorCallback(this.activity);
        // The task runs in a scope taken from the view model. Its exceptions go to
        // SaveUserErrorHandler, and it is given both the finished and the error callback.
        e.a.a.a.v0.m.j1.c_2.V(n.h.b.f.A(viewModel),
                k.a.j0.b_4.plus(UtilKt.exceptionHandler(SaveUserErrorHandler.INSTANCE)), null,
                new SaveUserTask(viewModel, this.activity, onFinished, onError, null), 2, null);
    }
}
