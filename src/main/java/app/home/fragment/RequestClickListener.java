package app.home.fragment;

import android.content.Context;
import android.view.View;

import app.common.dialog.LoadingDialog;
import app.viewmodel.HomeViewModel;
import app.viewmodel.LogoutTask;
import app.viewmodel.MessageForwardingErrorHandler;

import com.talmevia.common.uikit.UtilKt;

import java.util.Objects;

/**
 * Shows the loading dialog, then starts LogoutTask in the view model's scope.
 */
public final class RequestClickListener implements View.OnClickListener {
    public final HomeMyFragment fragment;

    public RequestClickListener(HomeMyFragment homeMyFragment) {
        this.fragment = homeMyFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMyFragment homeMyFragment = this.fragment;
        int i = HomeMyFragment.INITIAL_INDEX;
        ((LoadingDialog) homeMyFragment.loadingDialog.getValue()).show();
        HomeViewModel viewModel = homeMyFragment.getViewModel();
        Context context = homeMyFragment.q0();
        ConfirmDeleteAction confirmDeleteAction = new ConfirmDeleteAction(homeMyFragment);
        InputConfirmAction inputConfirmAction = new InputConfirmAction(homeMyFragment);
        Objects.requireNonNull(viewModel);
        // inputConfirmAction goes to both the error handler and the task, so thrown errors and the
        // task report through the same action.
        e.a.a.a.v0.m.j1.c_2.V(n.h.b.f.A(viewModel), UtilKt.createExceptionHandler(new MessageForwardingErrorHandler(inputConfirmAction)), 0, new LogoutTask(confirmDeleteAction, inputConfirmAction, null), 2, null);
    }
}
