/*
 * Click handler that closes the tutorial list screen by finishing its activity, with no other
 * state changed.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.TutorialListActivity;

public final class TutorialListCloseListener implements View.OnClickListener {
    public final TutorialListActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }

    public TutorialListCloseListener(TutorialListActivity tutorialListActivity) {
        this.activity = tutorialListActivity;
    }
}
