/*
 * Applies a reported connection change to the shared device list held by PublicHolder, then
 * redraws the My Box device adapter. The change is a pair: the first value is a MAC address and
 * the second is the connected flag.
 */
package app.device.task;

import androidx.lifecycle.Observer;

import com.talmevia.pillcalendar.model.entry.DeviceEntity;
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyBoxDeviceStatusObserver implements Observer<Pair<String, Boolean>> {
    public final MyBoxActivity activity;

    public MyBoxDeviceStatusObserver(MyBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Pair<String, Boolean> status) {
        Iterable devices = PublicHolder.INSTANCE.getDeviceListLiveData().getItems();
        int index = 0;
        for (Object item : devices) {
            int nextIndex = index + 1;
            // The index only counts entries. It turns negative only after going past
            // Integer.MAX_VALUE, and only then is the overflow helper called.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DeviceEntity entity = (DeviceEntity) item;
            // Update the device whose MAC address matches the reported one.
            if (Intrinsics.areEqual(status.getFirst(), entity.getMacAddress())) {
                // The loop has no break, so every entry with that MAC gets the flag and each match
                // redraws the whole adapter; when nothing matches, nothing changes.
                entity.setConnected(status.getSecond());
                this.activity.getDeviceAdapter().notifyDataSetChanged();
                entity.isConnected();
            }
            index = nextIndex;
        }
    }
}
