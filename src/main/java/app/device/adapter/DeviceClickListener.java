package app.device.adapter;

import android.view.View;

import com.talmevia.pillcalendar.model.entry.DeviceEntity;

import e.w.b.p_2;

/**
 * Device and position are fixed when the row is bound, but the adapter's listener is looked up per
 * click and skipped while null.
 */
public final class DeviceClickListener implements View.OnClickListener {
    public final DeviceAdapter owner;
    public final DeviceEntity device;
    public final int position;

    @Override
    public final void onClick(View v) {
        DeviceAdapter adapter = owner;
        DeviceEntity entity = device;
        int pos = position;
        p_2 listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.h(entity, pos);
        }
    }

    public DeviceClickListener(DeviceAdapter deviceAdapter, DeviceEntity deviceEntity, int i) {
        owner = deviceAdapter;
        device = deviceEntity;
        position = i;
    }
}
