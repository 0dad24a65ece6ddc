/*
 * Opens the feedback screen from the reminders fragment. The intent is built from the fragment's
 * context, so the fragment must be attached when the click arrives, or requireContext throws.
 */
package app.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

public final class FeedbackClick implements View.OnClickListener {
    public final RemindersFragment fragment;

    public FeedbackClick(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int i = RemindersFragment.DEFAULT_INDEX;
        fragment.startActivity(new Intent(fragment.requireContext(), FeedbackActivity.class));
    }
}
