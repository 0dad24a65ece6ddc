/*
 * Click handler on the pill-box edit screen that shows the dialog returned by getAbcDialog() and
 * changes nothing else on the screen.
 */
package app.device.task;

import android.view.View;


import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

public final class PillBoxEditDialogClickListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    public PillBoxEditDialogClickListener(PillBoxEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getAbcDialog().show();
    }
}
