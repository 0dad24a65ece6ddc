/*
 * Opens the terms web screen from the profile fragment, passing true.
 */
package app.home.fragment;

import android.content.Context;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.TermsWebActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final HomeMyFragment fragment;

    public PrivacyPolicyClickListener(HomeMyFragment homeMyFragment) {
        this.fragment = homeMyFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMyFragment homeMyFragment = this.fragment;
        int i = HomeMyFragment.INITIAL_INDEX;
        Context context = homeMyFragment.requireContext();
        // TermsWebClickListener makes the same call with false; the boolean is the only difference
        // between the two listeners.
        TermsWebActivity.Companion.start(context, true);
    }
}
