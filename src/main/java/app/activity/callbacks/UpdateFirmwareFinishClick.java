/*
 * Finishes the firmware update activity on click, without showing a toast or handling any dialog.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity;

public final class UpdateFirmwareFinishClick implements View.OnClickListener {
    public final UpdateFirmwareActivity activity;

    public UpdateFirmwareFinishClick(UpdateFirmwareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
