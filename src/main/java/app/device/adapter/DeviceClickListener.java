/*
 * Sends a device row's click to the adapter's item-click function, with the entity and position
 * captured at construction. The function is fetched on each click, so a later replacement applies,
 * and a null function means the click is ignored.
 */
package app.device.adapter;

import android.view.View;

import com.talmevia.pillcalendar.model.entry.DeviceEntity;


public final class DeviceClickListener implements View.OnClickListener {
    public final DeviceAdapter owner;
    public final DeviceEntity device;
    public final int position;

    @Override
    public final void onClick(View v) {
        DeviceAdapter adapter = owner;
        DeviceEntity entity = device;
        int pos = position;
        kotlin.jvm.functions.Function2<DeviceEntity, Integer, kotlin.Unit> listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.invoke(entity, pos);
        }
    }

    public DeviceClickListener(DeviceAdapter deviceAdapter, DeviceEntity deviceEntity, int i) {
        owner = deviceAdapter;
        device = deviceEntity;
        position = i;
    }
}
