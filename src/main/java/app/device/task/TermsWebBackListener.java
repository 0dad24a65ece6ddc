/*
 * Click handler for the terms web screen's back button that goes through the back dispatcher, so
 * enabled back callbacks run first and the default back action runs only when none is enabled.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.TermsWebActivity;

public final class TermsWebBackListener implements View.OnClickListener {
    public final TermsWebActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public TermsWebBackListener(TermsWebActivity termsWebActivity) {
        this.activity = termsWebActivity;
    }
}
