/*
 * Makes its view clickable again when run, so it can be queued to re-enable clicks later.
 */
package app.common.util;

import android.view.View;

public final class ClickableRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        view.setClickable(true);
    }

    public ClickableRunnable(View view2) {
        view = view2;
    }
}
