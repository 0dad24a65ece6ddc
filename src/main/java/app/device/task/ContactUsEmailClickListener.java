/*
 * Opens a mail app with a SENDTO intent addressed to the email text shown on the contact screen.
 * Any failure is reported as a snackbar on the screen's root layout.
 */
package app.device.task;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.ContactUsActivity;

public final class ContactUsEmailClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public ContactUsEmailClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            CharSequence text = this.activity.getBinding().emailText.getText();
            // An empty address does nothing: no intent is sent and no snackbar appears.
            if (!(text.length() == 0)) {
                Intent intent = new Intent("android.intent.action.SENDTO");
                // The shown text is appended after the mailto scheme as it is, with no encoding.
                intent.setData(Uri.parse("mailto:" + text));
                this.activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // This branch runs when no installed app handles the intent, and it shows its own
            // message.
            ConstraintLayout root = this.activity.getBinding().root;
            String string = this.activity.getString(2131886187);
            UtilKt.showSnackbarText(this.activity, root, string);
        } catch (Exception e) {
            // This branch catches any other failure. It must stay after the catch above, because
            // Java rejects a catch that an earlier, broader catch makes unreachable.
            ConstraintLayout root = this.activity.getBinding().root;
            String string = this.activity.getString(2131886203);
            UtilKt.showSnackbarText(this.activity, root, string);
        }
    }
}
