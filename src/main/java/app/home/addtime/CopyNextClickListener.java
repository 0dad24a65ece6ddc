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
        e.w.c.j.e(timeSetupAdapter, "this$0");
        // Invalid positions go to handleInvalidPosition. A valid position needs onCopyNextClick
        // set, or throw null ends in NullPointerException.
        if (timeSetupAdapter.isPositionValid(position)) {
            e.w.b.l callback = timeSetupAdapter.onCopyNextClick;
            if (callback == null) {
                e.w.c.j.l("onCopyNextClick");
                throw null;
            }
            callback.b(position);
            return;
        }
        timeSetupAdapter.handleInvalidPosition(position);
    }
}
