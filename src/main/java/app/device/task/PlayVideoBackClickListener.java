/*
 * Handles the video screen's back button by routing the click through the activity's back-pressed
 * dispatcher, like a system back press.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PlayVideoActivity;

public final class PlayVideoBackClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public PlayVideoBackClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }
}
