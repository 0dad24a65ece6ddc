package app.device.task;

import android.content.Intent;

import app.viewmodel.FeedbackViewModel;

import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

import java.util.ArrayList;

public final class FeedbackImageResultCallback implements n.a.e.b {
    public final FeedbackActivity activity;

    @Override
    public final void a(Object obj) {
        FeedbackActivity this$0 = activity;
        n.a.e.a result = (n.a.e.a) obj;
        Intent intent = result.h;
        String path = intent == null ? null : intent.getStringExtra("BUNDLE_KEY_IMAGE_PATH");
        FeedbackViewModel viewModel = this$0.getViewModel();
        ArrayList list = (ArrayList) viewModel.getTagList().d();
        // Nothing changes when the result carries no path or the tag list is null or empty.
        if (path != null && path.length() != 0 && list != null && !list.isEmpty()) {
            list.remove(path);
            // Posts a new ArrayList, so the value set is a different object from the one that was
            // read.
            viewModel.getTagList().j(new ArrayList<>(list));
        }
    }

    public FeedbackImageResultCallback(FeedbackActivity activity) {
        this.activity = activity;
    }
}
