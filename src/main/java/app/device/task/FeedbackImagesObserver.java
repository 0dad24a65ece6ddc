package app.device.task;

import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

import java.util.ArrayList;

import app.util.LogUtil;
import kotlin.jvm.internal.Intrinsics;
import n.p.x;

/**
 * Pushes each new image list into the image grid and the count label.
 */
public final class FeedbackImagesObserver implements x {
    public final FeedbackActivity activity;

    @Override // n.p.x
    public final void a(Object obj) {
        ArrayList images = (ArrayList) obj;
        int i = FeedbackActivity.NONE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.getBinding().imagesView.setImagesData(images);
        // Full-width parentheses are used. For example, 3 images with maxSelect 9 shows （3/9）.
        this.activity.getBinding().countText.setText(LogUtil.newBuilder('（').append(images.size()).append('/').append(this.activity.maxSelect).append('）').toString());
    }

    public FeedbackImagesObserver(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }
}
