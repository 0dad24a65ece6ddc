package app.activity.callbacks;

import android.util.Log;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity;

/**
 * Shows the success toast and finishes the update screen.
 */
public final class UpdateFirmwareSuccessRunnable implements Runnable {
    public final UpdateFirmwareActivity activity;

    public UpdateFirmwareSuccessRunnable(UpdateFirmwareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public final void run() {
        // Any exception from the toast or finish is logged with the message prefix and activity
        // tag instead of being thrown.
        try {
            UtilKt.showToastResource(R.string.update_success);
            activity.finish();
        } catch (Exception refresh) {
            Log.e("UpdateFirmwareActivity", "onFirmwareUpdateSuccess: " + refresh.getMessage(), refresh);
        }
    }
}
