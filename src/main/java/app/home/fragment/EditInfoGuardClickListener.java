/*
 * Opens the personal information edit screen only when the stored session is not a guest; for a
 * guest the click does nothing.
 */
package app.home.fragment;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;
import com.talmevia.pillcalendar.repository.SPRepository;

public final class EditInfoGuardClickListener implements View.OnClickListener {
    public final HomeMyFragment fragment;

    public EditInfoGuardClickListener(HomeMyFragment homeMyFragment) {
        this.fragment = homeMyFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMyFragment homeMyFragment = this.fragment;
        int i = HomeMyFragment.INITIAL_INDEX;
        // isGuest is read on every click, so a login or logout takes effect on the next tap
        // without replacing the listener.
        if (!SPRepository.INSTANCE.isGuest()) {
            homeMyFragment.startActivity(new Intent(homeMyFragment.requireContext(), PersonEditInformationActivity.class));
        }
    }
}
