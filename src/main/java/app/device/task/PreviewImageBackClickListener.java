/*
 * Handles the image preview's back button by routing the click through the activity's back-pressed
 * dispatcher, like a system back press.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PreviewImageActivity;

public final class PreviewImageBackClickListener implements View.OnClickListener {
    public final PreviewImageActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public PreviewImageBackClickListener(PreviewImageActivity activity) {
        this.activity = activity;
    }
}
