/*
 * Click handler that finishes the AddNormalBoxActivity it holds, so tapping the bound view leaves
 * the add-box screen without saving anything.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity;

public final class AddNormalBoxCloseClickListener implements View.OnClickListener {
    public final AddNormalBoxActivity activity;

    public AddNormalBoxCloseClickListener(AddNormalBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
