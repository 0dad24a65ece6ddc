/*
 * Observer that reloads the My Box device list through loadDeviceList each time the observed flag
 * is true; false leaves the screen as it is.
 */
package app.device.task;

import androidx.lifecycle.Observer;

import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;

public final class MyBoxFlagObserver implements Observer<Boolean> {
    public final MyBoxActivity activity;

    public MyBoxFlagObserver(MyBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        if (bool) {
            MyBoxLiveDataCoroutineKt.loadDeviceList(this.activity);
        }
    }
}
