/*
 * RefreshHeader that inflates ui_refresh_header; its Lottie animation fades in with the drag,
 * plays while Refreshing and is reset on None. playRefreshAnimation starts a timed chain across
 * several classes: the animation fades out, the state text fades in, HeaderEndListener waits 500
 * ms, FadeOutAnimationTask fades the text out, DelayedEndListener waits 300 ms, and
 * RefreshHeaderResetTask restores the idle look. With every fade at 300 ms the chain takes about
 * 1.7 seconds.
 */
package ui.refresh;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.talmevia.pillcalendar.R;

public class RefreshHeaderView extends SimpleComponent implements RefreshHeader {

    /**
     * Adds nothing to AnimationListener; it is the common type of every listener in the closing
     * chain and of the RefreshAnimationDefaults parameters.
     */
    public interface RefreshAnimationCallback extends Animation.AnimationListener {}

    public LottieAnimationView animationView;
    public TextView stateText;

    {
        // Runs after super() and before the constructor body, so the views below can be found.
        View.inflate(getContext(), R.layout.ui_refresh_header, this);
        setPrimaryColors(0);
    }

    public RefreshHeaderView(Context context) {
        super(context, null, 0);

        animationView = findViewById(2131362235);
        stateText = findViewById(2131362635);
    }

    @Override
    public void onStateChanged(
            RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);

        if (newState == RefreshState.Refreshing) {
            animationView.playAnimation();
        } else if (newState == RefreshState.None) {
            // The same reset that RefreshHeaderResetTask performs at the end of
            // playRefreshAnimation's chain.
            animationView.setProgress(0F);
            animationView.setVisibility(View.VISIBLE);
            stateText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMoving(
            boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);

        // Ties opacity to drag progress: at percent 0.5 the animation is half transparent.
        animationView.setAlpha(percent);
    }

    /**
     * Fades the animation out and the state text in; the text is later faded out
     * and the header reset.
     */
    public void playRefreshAnimation() {
        Animation fadeOutAnim = new AlphaAnimation(1F, 0F);
        fadeOutAnim.setDuration(300);

        RefreshAnimationCallback endListener = new RefreshAnimationCallback() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs 300 ms after the call, when the animation's fade-out ends; the text is made
                // visible before its fade-in starts from alpha 0.
                animationView.cancelAnimation();
                animationView.setVisibility(View.GONE);
                stateText.setVisibility(View.VISIBLE);

                RefreshAnimationCallback stateEndListener = new HeaderEndListener();

                final Animation fadeInAnim = new AlphaAnimation(0F, 1F);
                fadeInAnim.setDuration(300);
                fadeInAnim.setAnimationListener(stateEndListener);
                stateText.startAnimation(fadeInAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                RefreshAnimationDefaults.onAnimationRepeatDefault(this, animation);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                RefreshAnimationDefaults.onAnimationStartDefault(this, animation);
            }
        };
        fadeOutAnim.setAnimationListener(endListener);
        animationView.startAnimation(fadeOutAnim);
    }

    /** Schedules the state text fade-out once it has been shown. */
    final class HeaderEndListener implements RefreshAnimationCallback {
        /**
         * Captures the outer view so FadeOutAnimationTask and DelayedEndListener can reach its
         * views and pass it to RefreshHeaderResetTask.
         */
        final RefreshHeaderView header = RefreshHeaderView.this;

        @Override
        public void onAnimationEnd(Animation animation) {
            // Fires 500 ms after the state text has fully faded in; the no-argument Handler uses
            // the calling thread's looper.
            final Handler handler = new Handler();
            final Runnable closeCallback = new FadeOutAnimationTask(this);
            handler.postDelayed(closeCallback, 500);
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
}
