/*
 * Opens the tutorial list screen from the profile fragment on click.
 */
package app.home.fragment;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.TutorialListActivity;

public final class TutorialListClickListener implements View.OnClickListener {
    public final HomeMyFragment fragment;

    public TutorialListClickListener(HomeMyFragment homeMyFragment) {
        this.fragment = homeMyFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMyFragment homeMyFragment = this.fragment;
        int i = HomeMyFragment.INITIAL_INDEX;
        // requireContext throws IllegalStateException when the fragment is not attached, so a late
        // click fails instead of starting the screen.
        homeMyFragment.startActivity(new Intent(homeMyFragment.requireContext(), TutorialListActivity.class));
    }
}
