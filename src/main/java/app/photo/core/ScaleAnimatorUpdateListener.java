/*
 * Rebuilds the view's shared matrix on each animation frame from a scale and an offset
 * interpolated linearly by the animated fraction, then installs it on the view.
 */
package app.photo.core;

import android.animation.ValueAnimator;

import com.landarix.photograph.GestureImageView;

/**
 * Moves the picture from its released scale and position to the settled ones as the animation runs.
 */
public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GestureImageView view;
    public final float vScale;
    public final float deltaScale;
    public final float tx;
    public final float xStep;
    public final float ty;
    public final float yStep;

    public ScaleAnimatorUpdateListener(GestureImageView view, float vScale, float deltaScale, float tx, float xStep, float ty, float yStep) {
        this.view = view;
        this.vScale = vScale;
        this.deltaScale = deltaScale;
        this.tx = tx;
        this.xStep = xStep;
        this.ty = ty;
        this.yStep = yStep;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // deltaScale is a ratio to vScale, not an end scale: vScale 2, deltaScale 0.5 and fraction
        // 0.5 give 2 * (1 - 0.25) = 1.5, and 1.0 at the end.
        float scale = vScale * (1 + (deltaScale - 1) * fraction);
        // setScale resets the whole matrix, so no earlier frame's transform piles up.
        view.matrix.setScale(scale, scale);
        // xStep and yStep are the full offsets reached at fraction 1, added after scaling so they
        // are in view pixels.
        view.matrix.postTranslate(tx + xStep * fraction, ty + yStep * fraction);
        view.setImageMatrix(view.matrix);
    }
}
