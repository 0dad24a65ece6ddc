/*
 * Opens the personal information edit screen from the profile fragment, with no guest check,
 * unlike EditInfoGuardClickListener.
 */
package app.home.fragment;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

public final class EditInfoClickListener implements View.OnClickListener {
    public final HomeMyFragment fragment;

    public EditInfoClickListener(HomeMyFragment homeMyFragment) {
        this.fragment = homeMyFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMyFragment homeMyFragment = this.fragment;
        int i = HomeMyFragment.INITIAL_INDEX;
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // arrives.
        homeMyFragment.startActivity(new Intent(homeMyFragment.requireContext(), PersonEditInformationActivity.class));
    }
}
