/*
 * Finishes the firmware update activity when an observed Boolean is false.
 */
package app.activity.callbacks;

import androidx.lifecycle.Observer;

import com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity;

public final class UpdateFirmwareFinishObserver implements Observer {
    public final UpdateFirmwareActivity activity;

    public UpdateFirmwareFinishObserver(UpdateFirmwareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean imageVisible = (Boolean) o;
        // Only false finishes the activity; true leaves it open and shows no message.
        if (!imageVisible) {
            activity.finish();
        }
    }
}
