/*
 * Dialog button handler that opens the system details page for this app, addressed by a package
 * URI built from the activity's package name; the button index is ignored.
 */
package app.device.task;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;

public final class MyBoxAppSettingsDialogListener implements DialogInterface.OnClickListener {
    public final MyBoxActivity activity;

    public MyBoxAppSettingsDialogListener(MyBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(Uri.fromParts("package", this.activity.getPackageName(), null)));
    }
}
