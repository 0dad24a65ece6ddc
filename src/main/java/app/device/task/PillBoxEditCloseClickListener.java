/*
 * Click handler that finishes the PillBoxEditActivity it holds, so tapping the bound view closes
 * the pill-box edit screen.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

public final class PillBoxEditCloseClickListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    public PillBoxEditCloseClickListener(PillBoxEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
