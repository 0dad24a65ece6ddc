/*
 * Click handler that finishes the AboutActivity it holds, so tapping the bound view closes the
 * about screen.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.AboutActivity;

public final class AboutCloseClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutCloseClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
