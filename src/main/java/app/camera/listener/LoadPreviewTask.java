package app.camera.listener;

import android.view.View;

import com.zhihu.matisse.camera.CameraActivity;

/**
 * <ul>
 * Load preview.
 * </ul>
 */

public final class LoadPreviewTask implements Runnable {

    public final CameraCallback callback;

    public LoadPreviewTask(CameraCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        CameraActivity activity = callback.activity;

        // INVISIBLE rather than GONE keeps an unmeasured view in the layout, so it can still
        // receive a size.
        if (activity.binding.imageView.getWidth() == 0 || activity.binding.imageView.getHeight() == 0) {
            activity.binding.imageView.setVisibility(View.INVISIBLE);
        }

        // The listener attached here reveals the controls once photoPath has been shown.
        c.d.a.b.g(activity)
                .m()
                .N(activity.photoPath)
                .L(new PreviewLoadListener(activity))
                .K(activity.binding.imageView);

    }


}
