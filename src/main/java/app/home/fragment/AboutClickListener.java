/*
 * Opens the about screen from the profile fragment on click.
 */
package app.home.fragment;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final HomeMyFragment fragment;

    public AboutClickListener(HomeMyFragment homeMyFragment) {
        this.fragment = homeMyFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMyFragment homeMyFragment = this.fragment;
        int i = HomeMyFragment.INITIAL_INDEX;
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detach fails instead of starting the screen.
        homeMyFragment.startActivity(new Intent(homeMyFragment.requireContext(), AboutActivity.class));
    }
}
