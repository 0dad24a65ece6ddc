/*
 * Click handler on the pill-box edit screen that first dismisses the activity's ringtone dialog,
 * then starts its crop launcher, in that order.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

public final class PillBoxEditAlbumClickListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    public PillBoxEditAlbumClickListener(PillBoxEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getRingtoneDialog().dismiss();
        this.activity.getCropLauncher().start();
    }
}
