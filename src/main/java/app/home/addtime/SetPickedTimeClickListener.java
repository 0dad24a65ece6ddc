/*
 * Handles a tap on a time-setup row: either selects it in the adapter or, when an expand callback
 * exists and the currently selected row passes canRemoveReminder, hands the position to
 * onExpandClick.
 */
package app.home.addtime;

import android.view.View;

public final class SetPickedTimeClickListener implements View.OnClickListener {

    public final TimeSetupAdapter adapter;

    public final int position;

    public SetPickedTimeClickListener(TimeSetupAdapter timeSetupAdapter, int position) {
        this.adapter = timeSetupAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.getOnExpandClick() == null || !adapter.canRemoveReminder(adapter.findSelectedIndex())) {
            adapter.selectItem(position);
        } else {
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback = adapter.getOnExpandClick();
            if (callback != null) {
                callback.invoke(position);
            }
        }
        // Either branch marks the row as having had a time picked.
        adapter.getItems().get(position).setHadPickedTime(true);
    }
}
