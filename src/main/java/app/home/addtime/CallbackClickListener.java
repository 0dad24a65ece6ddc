/*
 * Forwards a click on a device list row to the adapter's item-click callback, passing the row
 * position captured when the listener was built.
 */
package app.home.addtime;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {

    public final DeviceListAdapter adapter;

    public final int position;

    public CallbackClickListener(DeviceListAdapter deviceListAdapter, int position) {
        this.adapter = deviceListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback = adapter.getOnItemClick();
        // With no callback set, the click is ignored.
        if (callback != null) {
            callback.invoke(position);
        }
    }
}
