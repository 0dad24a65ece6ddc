/*
 * Reacts to a status string from the firmware update. A non-empty value closes the loading dialog
 * and shows the shadow card over a black background; an empty value finishes the activity.
 */
package app.activity.callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity;

public final class UpdateFirmwareStatusObserver implements Observer {
    public final UpdateFirmwareActivity activity;

    public UpdateFirmwareStatusObserver(UpdateFirmwareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public final void onChanged(Object o) {
        String s = (String) o;
        // A null value does nothing; for example, "" finishes the screen, while any text shows the
        // card.
        if (s != null) {
            if (s.length() > 0) {
                activity.getLoadingDialog().dismiss();
                View it = activity.getBinding().shadowLayout;
                it.setVisibility(View.VISIBLE);
                activity.getBinding().rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
            } else {
                activity.finish();
            }
        }
    }
}
