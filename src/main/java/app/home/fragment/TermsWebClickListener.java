/*
 * Opens the terms web screen from the profile fragment, passing false.
 */
package app.home.fragment;

import android.content.Context;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.TermsWebActivity;

public final class TermsWebClickListener implements View.OnClickListener {
    public final HomeMyFragment fragment;

    public TermsWebClickListener(HomeMyFragment homeMyFragment) {
        this.fragment = homeMyFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMyFragment homeMyFragment = this.fragment;
        int i = HomeMyFragment.INITIAL_INDEX;
        Context context = homeMyFragment.requireContext();
        // PrivacyPolicyClickListener makes the same call with true; requireContext throws if the
        // fragment is detached.
        TermsWebActivity.Companion.start(context, false);
    }
}
