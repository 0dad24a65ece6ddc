package app.device.task;

import com.talmevia.pillcalendar.personpage.activity.TutorialListActivity;

import kotlin.jvm.internal.Intrinsics;
import n.p.x;

public final class TutorialListRefreshObserver implements x {
    public final TutorialListActivity activity;

    @Override // n.p.x
    public final void a(Object obj) {
        String str = (String) obj;
        int i = TutorialListActivity.ZERO;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // Any non-empty string refreshes the list, and an empty one does nothing. A null value
        // already failed the not-null check above.
        if (str.length() > 0) {
            this.activity.getViewModel().refresh(true, PersonEditIntErrorAction.INSTANCE);
        }
    }

    public TutorialListRefreshObserver(TutorialListActivity tutorialListActivity) {
        this.activity = tutorialListActivity;
    }
}
