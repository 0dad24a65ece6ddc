/*
 * Hides the taken-picture preview container on tap, the same container ThumbnailCallback makes
 * visible, and locks the button for 320 ms.
 */
package app.camera.capture;

import android.view.View;

import app.common.util.ClickableRunnable;
import com.landarix.photograph.camera.view.activity.DefaultCameraDataBindingActivity;

public final class HideClickListener implements View.OnClickListener {
    public final DefaultCameraDataBindingActivity activity;

    @Override
    public final void onClick(View v) {
        // prevent repeatedly click
        v.setClickable(false);
        v.postDelayed(new ClickableRunnable(v), 320L);
        activity.previewBinding.getRoot().setVisibility(View.GONE);
    }

    public HideClickListener(DefaultCameraDataBindingActivity activity) {
        this.activity = activity;
    }

}
