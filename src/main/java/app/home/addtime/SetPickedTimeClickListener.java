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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeSetupAdapter, "this$0");
        // When there is no expand callback or the current position is invalid, the row is selected
        // directly. Otherwise the callback decides.
        if (timeSetupAdapter.getOnExpandClick() == null || !timeSetupAdapter.canRemoveReminder(timeSetupAdapter.findSelectedIndex())) {
            timeSetupAdapter.selectItem(position);
        } else {
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback = timeSetupAdapter.getOnExpandClick();
            if (callback != null) {
                callback.invoke(position);
            }
        }
        // This runs in both branches, so the item is marked as having a picked time.
        timeSetupAdapter.getItems().get(position).setHadPickedTime(true);
    }
}
