/*
 * Sends a captured row index to the adapter's position-selected function when clicked. The
 * function is looked up on each click, and a null one leaves the click unhandled.
 */
package app.device.adapter;

import android.view.View;


public final class IndexClickListener implements View.OnClickListener {
    public final DeviceAdapter owner;
    public final int index;

    @Override
    public final void onClick(View v) {
        DeviceAdapter adapter = owner;
        int i = index;
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> listener = adapter.getOnPositionSelectedListener();
        if (listener != null) {
            listener.invoke(i);
        }
    }

    public IndexClickListener(DeviceAdapter deviceAdapter, int i) {
        owner = deviceAdapter;
        index = i;
    }
}
