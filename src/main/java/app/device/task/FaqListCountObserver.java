/*
 * Redraws the FAQ list whenever the observed integer changes. The value itself is ignored, and the
 * activity's adapter is told that its whole data set changed.
 */
package app.device.task;

import app.device.adapter.FaqAdapter;

import com.talmevia.pillcalendar.personpage.activity.FaqListActivity;

public final class FaqListCountObserver implements androidx.lifecycle.Observer<Integer> {
    public final FaqListActivity activity;

    @Override
    public final void onChanged(Integer num) {
        activity.getAdapter().notifyDataSetChanged();
    }

    public FaqListCountObserver(FaqListActivity activity) {
        this.activity = activity;
    }
}
