package app.activity.callbacks;

import androidx.lifecycle.Observer;

import com.talmevia.pillcalendar.homepage.activity.UpdateFirmwareActivity;

/**
 * Finishes the update screen as soon as the observed flag becomes false. True leaves it open.
 */
public final class UpdateFirmwareFinishObserver implements Observer {
    public final UpdateFirmwareActivity activity;

    public UpdateFirmwareFinishObserver(UpdateFirmwareActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void onChanged(Object o) {
        final UpdateFirmwareActivity this$0 = activity;
        Boolean imageVisible = (Boolean) o;
        if (!imageVisible) {
            this$0.finish();
        }
    }
}
