package app.photo.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.landarix.photograph.GestureImageView;

/**
 * Keeps the settled matrix as the one the next gesture starts from.
 */
public final class ScaleAnimatorListener extends AnimatorListenerAdapter {
    public final GestureImageView view;

    public ScaleAnimatorListener(GestureImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.getImageMatrix().getValues(view.matrixValues);
    }
}
