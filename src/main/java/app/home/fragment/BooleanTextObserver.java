/*
 * Sets the reminders fragment's heading text from a Boolean: the remove label when it is true, the
 * remind-me-now label when it is false.
 */
package app.home.fragment;

import android.widget.TextView;

import app.ui.binding.ProfileHeaderBinding;

import com.talmevia.pillcalendar.R;

public final class BooleanTextObserver implements androidx.lifecycle.Observer<Object> {
    public final RemindersFragment fragment;

    public BooleanTextObserver(RemindersFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RemindersFragment reminderFragment = this.fragment;
        // The value is unboxed without a null check, so a null posted to the observed data throws
        // NullPointerException at booleanValue.
        Boolean bool = (Boolean) obj;
        int i = RemindersFragment.DEFAULT_INDEX;
        ProfileHeaderBinding profileHeaderBinding = reminderFragment.binding;
        TextView textView = profileHeaderBinding.heading;
        textView.setText(bool.booleanValue() ? R.string.pc_btn_remove : R.string.remind_me_now);
    }
}
