/*
 * Closes the contact-us screen when the attached view is clicked, by finishing the activity held
 * in its field.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.ContactUsActivity;

public final class ContactUsCloseListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public ContactUsCloseListener(ContactUsActivity activity) {
        this.activity = activity;
    }
}
