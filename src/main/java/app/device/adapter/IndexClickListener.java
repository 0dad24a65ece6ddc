package app.device.adapter;

import android.view.View;

import e.w.b.l;

public final class IndexClickListener implements View.OnClickListener {
    public final DeviceAdapter owner;
    public final int index;

    @Override
    public final void onClick(View v) {
        DeviceAdapter adapter = owner;
        int i = index;
        // Read on each click rather than at bind time; while the adapter has no listener the click
        // does nothing.
        l listener = adapter.onPositionSelectedListener;
        if (listener != null) {
            listener.b(i);
        }
    }

    public IndexClickListener(DeviceAdapter deviceAdapter, int i) {
        owner = deviceAdapter;
        index = i;
    }
}
