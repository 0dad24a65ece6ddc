/*
 * Applies each animation frame's value as the time bar's scrubber scale and redraws only its seek
 * bounds. The animator must produce Float values, or the cast fails.
 */
package app.ui.timebar;

import android.animation.ValueAnimator;

import com.talmevia.pillcalendar.widget.DefaultTimeBar;

public final class TimeBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DefaultTimeBar timeBar;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DefaultTimeBar bar = timeBar;
        bar.scrubberScale = (Float) animator.getAnimatedValue();
        bar.invalidate(bar.seekBounds);
    }

    public TimeBarAnimatorListener(DefaultTimeBar defaultTimeBar) {
        timeBar = defaultTimeBar;
    }
}
