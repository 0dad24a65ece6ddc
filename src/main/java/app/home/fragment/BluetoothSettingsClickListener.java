/*
 * Opens the system Bluetooth settings screen from the reminders fragment.
 */
package app.home.fragment;

import android.content.Intent;
import android.view.View;

public final class BluetoothSettingsClickListener implements View.OnClickListener {
    public final RemindersFragment fragment;

    public BluetoothSettingsClickListener(RemindersFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void onClick(View view) {
        RemindersFragment reminderFragment = this.fragment;
        int i = RemindersFragment.DEFAULT_INDEX;
        // The intent names an action rather than a class, so the system chooses the screen that
        // handles it; the flag is set before the start request.
        reminderFragment.startActivity(new Intent().setAction("android.settings.BLUETOOTH_SETTINGS").setFlags(268435456));
    }
}
