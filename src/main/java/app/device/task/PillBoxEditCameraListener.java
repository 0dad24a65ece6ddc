/*
 * Click handler on the pill-box edit screen that closes the ringtone dialog and then starts the
 * drug camera screen with the fixed arguments 4 and 0.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.DrugCameraActivity;
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

public final class PillBoxEditCameraListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getRingtoneDialog().dismiss();
        DrugCameraActivity.start(this.activity, 4, 0);
    }

    public PillBoxEditCameraListener(PillBoxEditActivity pillBoxEditActivity) {
        this.activity = pillBoxEditActivity;
    }
}
