package app.activity.callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity;

/**
 * Reacts to a status string. A non-empty value swaps loading for the shadow card, an empty one
 * ends the screen, and null is ignored.
 */
public final class UpdateFirmwareStatusObserver implements Observer {
    public final UpdateFirmwareActivity activity;

    public UpdateFirmwareStatusObserver(UpdateFirmwareActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void onChanged(Object o) {
        final UpdateFirmwareActivity this$0 = activity;
        String s = (String) o;
        if (s != null) {
            if (s.length() > 0) {
                this$0.getLoadingDialog().dismiss();
                View it = this$0.getBinding().shadowLayout;
                it.setVisibility(View.VISIBLE);
                // The card is shown against a black root background.
                this$0.getBinding().rootLayout.setBackgroundColor(ContextCompat.getColor(this$0, R.color.black));
            } else {
                this$0.finish();
            }
        }
    }
}
