/*
 * Handles one of the bottom sheet's entries and, like DrugCameraClick, makes sure the fragment's
 * sheet is closed before albumStarter is started.
 */
package app.home.fragment;

import android.view.View;

public final class SyncDeviceClick implements View.OnClickListener {
    public final RemindersFragment fragment;

    public SyncDeviceClick(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void onClick(View view) {
        RemindersFragment remindersFragment = this.fragment;
        int i = RemindersFragment.DEFAULT_INDEX;
        // Closes the bottom sheet, then opens the album picker.
        remindersFragment.getBottomSheetDialog().dismiss();
        remindersFragment.albumStarter.getValue().start();
    }
}
