/*
 * Observer that passes each new count, as received and possibly null, to updateDeviceConnection
 * along with the My Box activity.
 */
package app.device.task;

import androidx.lifecycle.Observer;

import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;

public final class MyBoxCountObserver implements Observer<Integer> {
    public final MyBoxActivity activity;

    public MyBoxCountObserver(MyBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer count) {
        MyBoxObserverCoroutineKt.updateDeviceConnection(this.activity, count);
    }
}
