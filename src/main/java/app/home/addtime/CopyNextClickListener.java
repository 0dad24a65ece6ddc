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
        // A row that canRemoveReminder refuses only moves the selection on. The others need
        // onCopyNextClick set, or throw null ends in NullPointerException.
        if (adapter.canRemoveReminder(position)) {
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback = adapter.getOnCopyNextClick();
            if (callback == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onCopyNextClick");
                throw null;
            }
            callback.invoke(position);
            return;
        }
        adapter.advanceSelection(position);
    }
}
