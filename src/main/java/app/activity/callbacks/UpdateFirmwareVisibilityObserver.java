/*
 * Sets the firmware screen's button layout from an observed Boolean. False shows the cancel button
 * and view9; true hides both and widens the update button.
 */
package app.activity.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity;

public final class UpdateFirmwareVisibilityObserver implements Observer {
    public final UpdateFirmwareActivity activity;

    public UpdateFirmwareVisibilityObserver(UpdateFirmwareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public final void onChanged(Object t) {
        Boolean imageVisible = (Boolean) t;
        View btnCancel = activity.getBinding().btnCancel;
        btnCancel.setVisibility(!imageVisible ? View.VISIBLE : View.GONE);
        View view9 = activity.getBinding().view9;
        view9.setVisibility(imageVisible ? View.GONE : View.VISIBLE);
        // Without the cancel button the remaining button takes the full width
        if (imageVisible) {
            // Only the true case changes the width; a false value leaves the update button's width
            // as it already was.
            activity.getBinding().btnUpdate.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
