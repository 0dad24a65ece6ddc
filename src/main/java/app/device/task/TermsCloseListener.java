/*
 * Click handler that closes the terms screen by finishing it.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.TermsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TermsCloseListener implements View.OnClickListener {
    public final TermsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = TermsActivity.DEFAULT_VALUE;
        // The activity reference is checked before finishing, so a null would throw here instead
        // of quietly doing nothing.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.finish();
    }

    public TermsCloseListener(TermsActivity termsActivity) {
        this.activity = termsActivity;
    }
}
