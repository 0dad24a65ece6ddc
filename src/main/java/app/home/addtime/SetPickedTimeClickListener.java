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
        TimeSetupAdapter timeSetupAdapter = this.adapter;
        int position = this.position;
        e.w.c.j.e(timeSetupAdapter, "this$0");
        // When there is no expand callback or the current position is invalid, the row is selected
        // directly. Otherwise the callback decides.
        if (timeSetupAdapter.onExpandClick == null || !timeSetupAdapter.isPositionValid(timeSetupAdapter.getCurrentPosition())) {
            timeSetupAdapter.selectPosition(position);
        } else {
            e.w.b.l callback = timeSetupAdapter.onExpandClick;
            if (callback != null) {
                callback.b(position);
            }
        }
        // This runs in both branches, so the item is marked as having a picked time.
        timeSetupAdapter._list.get(position).setHadPickedTime(true);
    }
}
