/*
 * Click handler that closes the fragment's bottom sheet dialog and starts nothing else.
 * DrugCameraClick and SyncDeviceClick also close the sheet, then launch something.
 */
package app.home.fragment;

import android.view.View;

public final class DismissDialogClick implements View.OnClickListener {
    public final RemindersFragment fragment;

    public DismissDialogClick(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void onClick(View view) {
        RemindersFragment remindersFragment = this.fragment;
        int i = RemindersFragment.DEFAULT_INDEX;
        remindersFragment.getBottomSheetDialog().dismiss();
    }
}
