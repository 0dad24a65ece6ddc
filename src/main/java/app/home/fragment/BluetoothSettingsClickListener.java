package app.home.fragment;

import android.content.Intent;
import android.view.View;

public final class BluetoothSettingsClickListener implements View.OnClickListener {
    public final ReminderFragment fragment;

    public BluetoothSettingsClickListener(ReminderFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void onClick(View view) {
        ReminderFragment reminderFragment = this.fragment;
        int i = ReminderFragment.DEFAULT_INDEX;
        // setFlags replaces any flags already on the intent instead of adding to them.
        reminderFragment.A0(new Intent().setAction("android.settings.BLUETOOTH_SETTINGS").setFlags(268435456));
    }
}
