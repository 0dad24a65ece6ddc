/*
 * Click handler that only dismisses the pill-box edit screen's ringtone dialog, leaving the screen
 * and its state unchanged.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

public final class PillBoxEditDismissListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getRingtoneDialog().dismiss();
    }

    public PillBoxEditDismissListener(PillBoxEditActivity pillBoxEditActivity) {
        this.activity = pillBoxEditActivity;
    }
}
