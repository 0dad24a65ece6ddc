/*
 * RefreshFooter that inflates ui_refresh_footer, plays its LottieAnimationView while the refresh
 * layout is Loading and empties completeText on None. The public toggleLoading either stops the
 * animation or crossfades it into a completion text; it isn't called in this class. Both paths act
 * on animationView and completeText, which the constructor looks up after the instance initializer
 * has inflated the layout.
 */
package ui.refresh;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.talmevia.pillcalendar.R;

public class CompleteHeaderView extends SimpleComponent implements RefreshFooter {
    /**
     * Adds no methods to AnimationListener; it types the listener in toggleLoading and the
     * parameter of AnimationDefaults.
     */
    public interface AnimationEndCallback extends Animation.AnimationListener {}

    public void setThemeAdapterDecorator(ListAdapterBase adapter) {}

    public LottieAnimationView animationView;
    public TextView completeText;

    {
        // Instance initializers run after super() and before the rest of the constructor body, so
        // the views exist when findViewById runs below.
        View.inflate(getContext(), R.layout.ui_refresh_footer, this);
        setPrimaryColors(0);
    }

    public CompleteHeaderView(Context context) {
        super(context, null, 0);

        animationView = findViewById(2131362234);
        completeText = findViewById(2131362644);
    }

    /**
     * On Loading, plays the animation view. On None, clears the completion text.
     */
    @Override
    public void onStateChanged(
            RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);

        if (newState == RefreshState.Loading) {
            animationView.playAnimation();
        } else if (newState == RefreshState.None) {
            completeText.setText("");
        }
    }

    /**
     * Returns true for any argument and changes no state.
     */
    @Override
    public boolean setNoMoreData(boolean success) {
        return true;
    }

    /**
     * Stops the animation; when {@code success} is false, fades the animation and
     * the text out, then fades the completion text in.
     */
    public void toggleLoading(boolean success) {
        // On success only the animation is cancelled; the text and the visibility are left
        // unchanged.
        if (success) {
            animationView.cancelAnimation();

            return;
        }

        // This fade has no listener; the animation view is hidden only when the text fade-out
        // below ends, both lasting 300 ms.
        Animation hideAnim = new AlphaAnimation(1F, 0F);
        hideAnim.setDuration(300);
        animationView.startAnimation(hideAnim);

        Animation fadeOutAnim = new AlphaAnimation(1F, 0F);
        fadeOutAnim.setDuration(300);

        AnimationEndCallback endListener = new AnimationEndCallback() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs about 300 ms after the call; the text fade-in adds another 300 ms, so the
                // whole swap takes about 600 ms.
                animationView.cancelAnimation();
                animationView.setVisibility(View.GONE);
                completeText.setText(2131886431);

                Animation fadeInAnim = new AlphaAnimation(0F, 1F);
                fadeInAnim.setDuration(300);
                completeText.startAnimation(fadeInAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                AnimationDefaults.onAnimationRepeatDefault(this, animation);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                AnimationDefaults.onAnimationStartDefault(this, animation);
            }
        };
        fadeOutAnim.setAnimationListener(endListener);
        completeText.startAnimation(fadeOutAnim);
    }
}
