/*
 * Posted by HeaderEndListener 500 ms after the state text has faded in; it fades that text out
 * over 300 ms and passes the end event to DelayedEndListener, which schedules the reset.
 */
package ui.refresh;

import android.widget.TextView;
import android.view.animation.AlphaAnimation;

public final class FadeOutAnimationTask implements Runnable {
    public final RefreshHeaderView.HeaderEndListener owner;

    public FadeOutAnimationTask(RefreshHeaderView.HeaderEndListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RefreshHeaderView.HeaderEndListener listener = owner;
        // The header is reached through the listener's captured outer instance.
        TextView targetView = listener.header.stateText;

        AlphaAnimation fadeOutAnim = new AlphaAnimation(1F, 0F);
        fadeOutAnim.setDuration(300);

        RefreshHeaderView.RefreshAnimationCallback endListener = new DelayedEndListener(listener);
        fadeOutAnim.setAnimationListener(endListener);
        targetView.startAnimation(fadeOutAnim);
    }
}
