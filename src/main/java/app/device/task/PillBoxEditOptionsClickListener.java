/*
 * Click handler on the pill-box edit screen that shows the dialog returned by getYesNoDialog() and
 * changes nothing else on the screen.
 */
package app.device.task;

import android.view.View;


import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

public final class PillBoxEditOptionsClickListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    public PillBoxEditOptionsClickListener(PillBoxEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getYesNoDialog().show();
    }
}
