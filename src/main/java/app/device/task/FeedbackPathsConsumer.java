/*
 * Receives picked paths and stores them in the feedback view model's tag list LiveData. A null or
 * empty result is ignored, so an empty pick leaves the current list untouched.
 */
package app.device.task;

import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

import app.viewmodel.FeedbackViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;

public final class FeedbackPathsConsumer implements Consumer<ArrayList<String>> {
    public final FeedbackActivity activity;

    @Override
    public final void accept(ArrayList<String> paths) {
        if (paths != null && !paths.isEmpty()) {
            FeedbackViewModel viewModel = this.activity.getViewModel();
            Intrinsics.checkNotNullExpressionValue(paths, "it");
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(paths, "paths");
            // setValue is LiveData's main-thread setter, so accept must run on the main thread;
            // observers of the list then receive the new paths.
            viewModel.getTagList().setValue(paths);
        }
    }

    public FeedbackPathsConsumer(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }
}
