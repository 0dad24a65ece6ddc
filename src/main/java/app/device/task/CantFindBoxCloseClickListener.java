/*
 * Click handler that finishes the CantFindBoxActivity it holds, so tapping the bound view closes
 * that screen and does nothing else.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.CantFindBoxActivity;

public final class CantFindBoxCloseClickListener implements View.OnClickListener {
    public final CantFindBoxActivity activity;

    public CantFindBoxCloseClickListener(CantFindBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
