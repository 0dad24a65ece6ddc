/*
 * Click handler on the pill-box edit screen that shows the activity's ringtone dialog, which the
 * album listener later dismisses.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

public final class PillBoxEditPickerClickListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    public PillBoxEditPickerClickListener(PillBoxEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getRingtoneDialog().show();
    }
}
