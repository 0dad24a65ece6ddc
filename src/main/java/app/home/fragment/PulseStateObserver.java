package app.home.fragment;

import android.animation.ObjectAnimator;

public final class PulseStateObserver implements n.p.x {
    public final RemindersFragment fragment;

    public PulseStateObserver(RemindersFragment remindersFragment) {
        this.fragment = remindersFragment;
    }

    @Override
    public final void a(Object obj) {
        RemindersFragment remindersFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i2 = RemindersFragment.DEFAULT_INDEX;
        // Null is ignored. True starts the slide animator; false hands a new RemindersObserveJob
        // to what n.p.q_2.a returns for this fragment.
        if (bool == null) {
        } else if (bool.booleanValue()) {
            ((ObjectAnimator) remindersFragment.slideAnimator.getValue()).start();
        } else {
            n.p.q_2.a(remindersFragment).j(new RemindersObserveJob(remindersFragment, null));
        }
    }
}
