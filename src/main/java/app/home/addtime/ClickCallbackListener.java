package app.home.addtime;

import android.view.View;

/**
 * Passes the clicked view itself, not a position, to the wrapped callback.
 */
public final class ClickCallbackListener implements View.OnClickListener {

    public final e.w.b.l callback;

    public ClickCallbackListener(e.w.b.l callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        e.w.b.l callback = this.callback;
        e.w.c.j.e(callback, "$tmp0");
        callback.b(view);
    }
}
