/*
 * Observes the feedback image list and mirrors it on screen: the grid gets the paths, and the
 * counter shows how many are selected out of the maximum.
 */
package app.device.task;

import com.talmevia.pillcalendar.personpage.activity.FeedbackActivity;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class FeedbackImagesObserver implements Observer<ArrayList<String>> {
    public final FeedbackActivity activity;

    @Override
    public final void onChanged(ArrayList<String> images) {
        this.activity.getBinding().imageGrid.setImagesData(images);
        // Builds the counter with full-width parentheses. For example, 3 images and a maxSelect of
        // 6 give （3/6）.
        this.activity.getBinding().countText.setText(new StringBuilder().append('（').append(images.size()).append('/').append(this.activity.maxSelect).append('）').toString());
    }

    public FeedbackImagesObserver(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }
}
