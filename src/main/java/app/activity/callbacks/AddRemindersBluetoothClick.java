/*
 * Opens the system Bluetooth settings screen when its view is clicked on the add-reminders
 * activity.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

public final class AddRemindersBluetoothClick implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersBluetoothClick(AddRemindersActivity addRemindersActivity) {
        activity = addRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        // The intent names only the settings action, so the system picks the screen that handles
        // it, and FLAG_ACTIVITY_NEW_TASK starts that screen in its own task.
        Intent intent = new Intent()
                .setAction(Settings.ACTION_BLUETOOTH_SETTINGS)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
