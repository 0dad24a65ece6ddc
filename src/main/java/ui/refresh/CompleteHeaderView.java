package ui.refresh;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A header that runs an animation while loading. The toggleLoading method can swap that animation
 * for a completion text.
 */
public class CompleteHeaderView extends c.j.a.a.h.a implements c.j.a.a.c.e_2 {
    public interface AnimationEndCallback extends Animation.AnimationListener {}

    /**
     * Does nothing, and the adapter is ignored.
     */
    public void setThemeAdapterDecorator(ListAdapterBase adapter) {}

    public LottieAnimationView animationView;
    public TextView completeText;

    {
        // An instance initializer runs before the constructor body, so the layout is inflated
        // before the findViewById calls.
        View.inflate(getContext(), 2131558642, this);
        setPrimaryColors(0);
    }

    public CompleteHeaderView(Context context) {
        super(context, null, 0);

        animationView = findViewById(2131362234);
        completeText = findViewById(2131362644);
    }

    /**
     * On Loading, calls f() on the animation view. On None, clears the completion text.
     */
    @Override
    public void a(
            c.j.a.a.c.i refreshLayout, c.j.a.a.d.b oldState, c.j.a.a.d.b newState) {
        super.a(refreshLayout, oldState, newState);

        if (newState == c.j.a.a.d.b.Loading) {
            animationView.f();
        } else if (newState == c.j.a.a.d.b.None) {
            completeText.setText("");
        }
    }

    @Override
    public boolean c(boolean success) {
        return true;
    }

    /**
     * Stops the animation; when {@code success} is false, fades the animation and
     * the text out, then fades the completion text in.
     */
    public void toggleLoading(boolean success) {
        // On success, the text is left untouched and no fade runs.
        if (success) {
            animationView.b();

            return;
        }

        // Both fades start together and last 300 ms each. Only the text fade has the listener, so
        // the swap runs when the text fade ends.
        Animation hideAnim = new AlphaAnimation(1F, 0F);
        hideAnim.setDuration(300);
        animationView.startAnimation(hideAnim);

        Animation fadeOutAnim = new AlphaAnimation(1F, 0F);
        fadeOutAnim.setDuration(300);

        AnimationEndCallback endListener = new AnimationEndCallback() {
            @Override
            public void onAnimationEnd(Animation animation) {
                animationView.b();
                animationView.setVisibility(View.GONE);
                completeText.setText(2131886431);

                // The completion text fades back in over 300 ms.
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
