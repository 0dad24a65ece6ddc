/*
 * Opens the FAQ list screen from the profile fragment on click.
 */
package app.home.fragment;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.FaqListActivity;

public final class FaqClickListener implements View.OnClickListener {
    public final HomeMyFragment fragment;

    public FaqClickListener(HomeMyFragment homeMyFragment) {
        this.fragment = homeMyFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMyFragment homeMyFragment = this.fragment;
        int i = HomeMyFragment.INITIAL_INDEX;
        // requireContext throws if the fragment is no longer attached, so the screen starts only
        // while the fragment is attached.
        homeMyFragment.startActivity(new Intent(homeMyFragment.requireContext(), FaqListActivity.class));
    }
}
