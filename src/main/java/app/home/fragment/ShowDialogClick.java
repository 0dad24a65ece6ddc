/*
 * Click handler that opens the fragment's bottom sheet dialog; DismissDialogClick, DrugCameraClick
 * and SyncDeviceClick each close that same sheet.
 */
package app.home.fragment;

import android.view.View;

public final class ShowDialogClick implements View.OnClickListener {
    public final RemindersFragment fragment;

    public ShowDialogClick(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void onClick(View view) {
        RemindersFragment remindersFragment = this.fragment;
        int i = RemindersFragment.DEFAULT_INDEX;
        remindersFragment.getBottomSheetDialog().show();
    }
}
