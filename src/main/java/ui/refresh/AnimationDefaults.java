/*
 * No-op handlers that CompleteHeaderView's fade-out listener hands its start and repeat events to.
 */
package ui.refresh;

import android.view.animation.Animation;

public final class AnimationDefaults {
    public static void onAnimationRepeatDefault(CompleteHeaderView.AnimationEndCallback listener, Animation animation) {
    }

    public static void onAnimationStartDefault(CompleteHeaderView.AnimationEndCallback listener, Animation animation) {
    }
}
