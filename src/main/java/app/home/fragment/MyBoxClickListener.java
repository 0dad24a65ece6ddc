/*
 * Opens the my-box screen from the profile fragment on click.
 */
package app.home.fragment;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;

public final class MyBoxClickListener implements View.OnClickListener {
    public final HomeMyFragment fragment;

    public MyBoxClickListener(HomeMyFragment homeMyFragment) {
        this.fragment = homeMyFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMyFragment homeMyFragment = this.fragment;
        int i = HomeMyFragment.INITIAL_INDEX;
        // requireContext throws IllegalStateException when the fragment is detached, so a late
        // click fails instead of starting the screen.
        homeMyFragment.startActivity(new Intent(homeMyFragment.requireContext(), MyBoxActivity.class));
    }
}
