/*
 * Asks the caller to delete the previewed image. It returns result code 88 with the image path
 * under BUNDLE_KEY_DELETE_IMAGE_PATH, then finishes.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PreviewImageActivity;

public final class PreviewImageDeleteClickListener implements View.OnClickListener {
    public final PreviewImageActivity activity;

    @Override
    public final void onClick(View view) {
        // The activity's own launching intent is reused as the result data.
        activity.setResult(88, activity.getIntent().putExtra("BUNDLE_KEY_DELETE_IMAGE_PATH", activity.getImagePath()));
        activity.finish();
    }

    public PreviewImageDeleteClickListener(PreviewImageActivity activity) {
        this.activity = activity;
    }
}
