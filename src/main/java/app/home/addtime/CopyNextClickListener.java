package app.home.addtime;

import android.view.View;

public final class CopyNextClickListener implements View.OnClickListener {

    public final TimeSetupAdapter adapter;

    public final int position;

    public CopyNextClickListener(TimeSetupAdapter timeSetupAdapter, int position) {
        this.adapter = timeSetupAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TimeSetupAdapter timeSetupAdapter = this.adapter;
        int position = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeSetupAdapter, "this$0");
        // Invalid positions go to handleInvalidPosition. A valid position needs onCopyNextClick
        // set, or throw null ends in NullPointerException.
        if (timeSetupAdapter.canRemoveReminder(position)) {
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback = timeSetupAdapter.getOnCopyNextClick();
            if (callback == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onCopyNextClick");
                throw null;
            }
            callback.invoke(position);
            return;
        }
        timeSetupAdapter.advanceSelection(position);
    }
}
