/*
 * Passes a click on its view to the activity's OnBackPressedDispatcher, so any registered back
 * callbacks handle it before the default back behaviour.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

public final class ManageRemindersBackClick implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersBackClick(ManageRemindersActivity manageRemindersActivity) {
        activity = manageRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
