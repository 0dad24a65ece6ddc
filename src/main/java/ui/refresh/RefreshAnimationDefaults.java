/*
 * No-op start and repeat handlers shared by RefreshHeaderView's fade listeners, HeaderEndListener
 * and DelayedEndListener, so only their end events act.
 */
package ui.refresh;

import android.view.animation.Animation;

public final class RefreshAnimationDefaults {
    public static void onAnimationRepeatDefault(RefreshHeaderView.RefreshAnimationCallback listener, Animation animation) {
    }

    public static void onAnimationStartDefault(RefreshHeaderView.RefreshAnimationCallback listener, Animation animation) {
    }
}
