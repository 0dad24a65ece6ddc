/*
 * Click handler that dismisses the dialog obtained through getValue() on the activity's
 * launchSentDialog and leaves everything else on the edit screen unchanged.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

public final class PersonEditDismissClickListener implements View.OnClickListener {
    public final PersonEditInformationActivity activity;

    public PersonEditDismissClickListener(PersonEditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.launchSentDialog.getValue().dismiss();
    }
}
