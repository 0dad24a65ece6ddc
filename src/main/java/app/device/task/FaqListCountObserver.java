package app.device.task;

import app.device.adapter.FaqAdapter;

import com.talmevia.pillcalendar.personpage.activity.FaqListActivity;

/**
 * Each emitted count, whatever its value, makes the same call on the FAQ adapter's records.
 */
public final class FaqListCountObserver implements n.p.x {
    public final FaqListActivity activity;

    @Override
    public final void a(Object obj) {
        FaqListActivity this$0 = activity;
        Integer num = (Integer) obj;
        ((FaqAdapter) this$0.adapter.getValue()).records.b();
    }

    public FaqListCountObserver(FaqListActivity activity) {
        this.activity = activity;
    }
}
