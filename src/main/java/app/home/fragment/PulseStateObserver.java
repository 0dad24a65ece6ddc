package app.home.fragment;

import android.animation.ObjectAnimator;

public final class PulseStateObserver implements androidx.lifecycle.Observer<Object> {
    public final RemindersFragment fragment;

    public PulseStateObserver(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RemindersFragment remindersFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i2 = RemindersFragment.DEFAULT_INDEX;
        // Null is ignored. True starts the slide animator; false reverses it after a short delay
        // in the fragment's lifecycle scope.
        if (bool == null) {
        } else if (bool.booleanValue()) {
            ((ObjectAnimator) remindersFragment.slideAnimator.getValue()).start();
        } else {
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(remindersFragment).launchWhenStarted((scope, continuation) -> RemindersObserveJobKt.observeLiveData(remindersFragment, continuation));
        }
    }
}
