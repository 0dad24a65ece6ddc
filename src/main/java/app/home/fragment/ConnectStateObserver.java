/*
 * Shows the device connection state in the profile header: true gives the connected text and
 * color, and false gives the disconnected ones.
 */
package app.home.fragment;

import android.widget.TextView;

import app.ui.binding.ProfileHeaderBinding;
import com.talmevia.pillcalendar.R;

public final class ConnectStateObserver implements androidx.lifecycle.Observer<Object> {
    public final RemindersFragment fragment;

    public ConnectStateObserver(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RemindersFragment remindersFragment = this.fragment;
        // The value must be a non-null Boolean, since the cast and unboxing below throw on
        // anything else. Text and color come from the same flag, so they always agree.
        Boolean bool = (Boolean) obj;
        int i = RemindersFragment.DEFAULT_INDEX;
        ProfileHeaderBinding profileHeaderBinding = remindersFragment.binding;
        TextView textView = profileHeaderBinding.tvConnectState;
        textView.setText(bool.booleanValue() ? R.string.connected : R.string.disconnected);
        ProfileHeaderBinding profileHeaderBinding2 = remindersFragment.binding;
        // Resources.getColor with only an id resolves the color without a theme.
        profileHeaderBinding2.tvConnectState.setTextColor(remindersFragment.getResources().getColor(bool.booleanValue() ? R.color.connected_color : R.color.disconnected_color));
    }
}
