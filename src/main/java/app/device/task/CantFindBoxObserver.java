/*
 * Observer that redraws the whole list of CantFindBoxActivity's adapter on every emission; the
 * count it receives is never read.
 */
package app.device.task;

import androidx.lifecycle.Observer;


import com.talmevia.pillcalendar.personpage.activity.CantFindBoxActivity;

public final class CantFindBoxObserver implements Observer<Integer> {
    public final CantFindBoxActivity activity;

    public CantFindBoxObserver(CantFindBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer count) {
        this.activity.getAdapter().notifyDataSetChanged();
    }
}
