/*
 * Click handler that forwards to the fragment's onReminderItemClick with the fixed argument 0,
 * whichever view was clicked.
 */
package app.home.fragment;

import android.view.View;

public final class SelectTabClick implements View.OnClickListener {
    public final RemindersFragment fragment;

    public SelectTabClick(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void onClick(View view) {
        RemindersFragment remindersFragment = this.fragment;
        int i = RemindersFragment.DEFAULT_INDEX;
        remindersFragment.onReminderItemClick(0);
    }
}
