/*
 * Final step of RefreshHeaderView's closing chain: when the state text fade-out ends, it waits 300
 * ms and then runs RefreshHeaderResetTask on the owner's header.
 */
package ui.refresh;

import android.os.Handler;
import android.view.animation.Animation;

public class DelayedEndListener implements RefreshHeaderView.RefreshAnimationCallback {
    public final RefreshHeaderView.HeaderEndListener owner;

    public DelayedEndListener(RefreshHeaderView.HeaderEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The no-argument Handler binds to the looper of the thread delivering the callback, which
        // must have one.
        Handler handler = new Handler();
        Runnable task = new RefreshHeaderResetTask(owner.header);
        handler.postDelayed(task, 300);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        RefreshAnimationDefaults.onAnimationRepeatDefault(this, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        RefreshAnimationDefaults.onAnimationStartDefault(this, animation);
    }
}
