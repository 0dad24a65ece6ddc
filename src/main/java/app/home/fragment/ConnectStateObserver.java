package app.home.fragment;

import android.widget.TextView;

import app.ui.binding.ProfileHeaderBinding;

public final class ConnectStateObserver implements n.p.x {
    public final RemindersFragment fragment;

    public ConnectStateObserver(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void a(Object obj) {
        RemindersFragment remindersFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = RemindersFragment.DEFAULT_INDEX;
        // A null value or binding would throw here. True picks the first text and color resources,
        // false the second.
        ProfileHeaderBinding profileHeaderBinding = remindersFragment.binding;
        TextView textView = profileHeaderBinding.tvConnectState;
        textView.setText(bool.booleanValue() ? 2131886164 : 2131886186);
        ProfileHeaderBinding profileHeaderBinding2 = remindersFragment.binding;
        profileHeaderBinding2.tvConnectState.setTextColor(remindersFragment.z().getColor(bool.booleanValue() ? 2131099991 : 2131099803));
    }
}
