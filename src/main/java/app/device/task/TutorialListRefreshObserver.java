/*
 * Observes a string signal and, when it is non-empty, asks the tutorial view model to request the
 * list again; an empty value does nothing.
 */
package app.device.task;

import com.talmevia.pillcalendar.personpage.activity.TutorialListActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class TutorialListRefreshObserver implements Observer<String> {
    public final TutorialListActivity activity;

    @Override
    public final void onChanged(String str) {
        Intrinsics.checkNotNullExpressionValue(str, "it");
        if (str.length() > 0) {
            // Every refresh passes true and the same shared error action singleton.
            this.activity.getViewModel().requestTutorialList(true, PersonEditIntErrorAction.INSTANCE);
        }
    }

    public TutorialListRefreshObserver(TutorialListActivity tutorialListActivity) {
        this.activity = tutorialListActivity;
    }
}
