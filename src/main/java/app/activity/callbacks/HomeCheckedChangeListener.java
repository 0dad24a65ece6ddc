/*
 * Switches the top drawable of the activity's firstOption view between an open-eye and a
 * closed-eye icon to match the checked state.
 */
package app.activity.callbacks;

import android.widget.CompoundButton;

import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.homepage.activity.HomePageActivity;

public final class HomeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final HomePageActivity activity;

    public HomeCheckedChangeListener(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HomePageActivity homePageActivity = this.activity;
        // Only the top slot gets an icon; the 0 passed for left, right and bottom leaves no
        // drawable there, so any drawables in those slots are cleared on each change.
        homePageActivity.getBinding().firstOption.setCompoundDrawablesWithIntrinsicBounds(0, isChecked ? R.drawable.ic_eye_opened : R.drawable.ic_eye_closed, 0, 0);
    }
}
