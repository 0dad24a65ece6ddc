/*
 * Handles a click from the profile fragment by calling the view model's logout with two action
 * objects, each built around the fragment.
 */
package app.home.fragment;

import android.view.View;

import app.common.dialog.LoadingDialog;
import app.viewmodel.HomeViewModel;

/**
 * Shows the loading dialog, then logs out through the view model.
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
        ConfirmDeleteAction confirmDeleteAction = new ConfirmDeleteAction(homeMyFragment);
        InputConfirmAction inputConfirmAction = new InputConfirmAction(homeMyFragment);
        viewModel.logout(confirmDeleteAction, inputConfirmAction);
    }
}
