/*
 * Observes a Boolean and, when it is false, shows the update-failed toast and finishes the
 * activity.
 */
package app.activity.callbacks;

import androidx.lifecycle.Observer;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity;

public final class UpdateFirmwareFailObserver implements Observer {
    public final UpdateFirmwareActivity activity;

    public UpdateFirmwareFailObserver(UpdateFirmwareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean imageVisible = (Boolean) o;
        // A null value and true are both ignored; only an explicit false ends the screen.
        if (imageVisible != null) {
            if (!imageVisible) {
                UtilKt.showToastResource(R.string.update_fail);
                activity.finish();
            }
        }
    }
}
