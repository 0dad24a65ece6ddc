/*
 * Finishes the camera activity on tap, after disabling the button; ClickableRunnable re-enables it
 * after 320 ms.
 */
package app.camera.capture;

import android.view.View;

import app.common.util.ClickableRunnable;
import com.landarix.photograph.camera.view.activity.DefaultCameraDataBindingActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final DefaultCameraDataBindingActivity activity;

    @Override
    public final void onClick(View v) {
        // The lock keeps a second tap within 320 ms from calling finish again.
        v.setClickable(false);
        v.postDelayed(new ClickableRunnable(v), 320L);
        activity.finish();
    }

    public CloseClickListener(DefaultCameraDataBindingActivity activity) {
        this.activity = activity;
    }

}
