/*
 * Observer that ties the refresh layout's no-more-data state to the observed flag: true keeps
 * loading more enabled, and false marks the list as fully loaded.
 */
package app.device.task;

import androidx.lifecycle.Observer;

import com.talmevia.pillcalendar.personpage.activity.TutorialListActivity;

public final class TutorialListToggleObserver implements Observer<Boolean> {
    public final TutorialListActivity activity;

    public TutorialListToggleObserver(TutorialListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // A null value leaves the state unchanged.
        if (bool != null) {
            this.activity.getBinding().refreshLayout.setNoMoreData(!bool);
        }
    }
}
