/*
 * Handles the result of the image screen opened from feedback. It removes the returned image path
 * from the view model's tag list and publishes the shortened list.
 */
package app.device.task;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.viewmodel.FeedbackViewModel;

import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

import java.util.ArrayList;

public final class FeedbackImageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FeedbackActivity activity;

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult result = obj;
        Intent intent = result.getData();
        // A missing result intent gives a null path, which the guard below treats the same as an
        // empty one.
        String path = intent == null ? null : intent.getStringExtra("BUNDLE_KEY_IMAGE_PATH");
        FeedbackViewModel viewModel = activity.getViewModel();
        ArrayList list = (ArrayList) viewModel.getTagList().getValue();
        // Nothing changes unless both a path and a non-empty list exist. For example, list [a, b,
        // c] with path b gives [a, c].
        if (path != null && path.length() != 0 && list != null && !list.isEmpty()) {
            list.remove(path);
            // A fresh copy is set, so observers receive a new list object rather than the mutated
            // one.
            viewModel.getTagList().setValue(new ArrayList<>(list));
        }
    }

    public FeedbackImageResultCallback(FeedbackActivity activity) {
        this.activity = activity;
    }
}
