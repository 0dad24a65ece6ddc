package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PreviewImageActivity;

public final class PreviewImageDeleteClickListener implements View.OnClickListener {
    public final PreviewImageActivity activity;

    @Override
    public final void onClick(View view) {
        PreviewImageActivity this$0 = activity;
        // Returns code 88 with the previewed path under the delete key; setResult must come before
        // finish to reach the caller.
        this$0.setResult(88, this$0.getIntent().putExtra("BUNDLE_KEY_DELETE_IMAGE_PATH", this$0.getImagePath()));
        this$0.finish();
    }

    public PreviewImageDeleteClickListener(PreviewImageActivity activity) {
        this.activity = activity;
    }
}
