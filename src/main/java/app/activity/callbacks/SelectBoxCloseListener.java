/*
 * Finishes the box selection activity when clicked.
 */
package app.activity.callbacks;

import android.app.Activity;
import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.SelectBoxActivity;

public final class SelectBoxCloseListener implements View.OnClickListener {
    public final SelectBoxActivity activity;

    public SelectBoxCloseListener(SelectBoxActivity selectBoxActivity) {
        this.activity = selectBoxActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = SelectBoxActivity.DEFAULT_INDEX;
        // No result is set here, so the caller gets whatever result was set before, or a canceled
        // result if none was.
        activity.finish();
    }
}
