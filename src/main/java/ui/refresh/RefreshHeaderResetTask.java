/*
 * Returns the header to its idle look: Lottie progress at 0, animation visible, state text gone,
 * the same state RefreshHeaderView sets on None.
 */
package ui.refresh;

import android.view.View;

public final class RefreshHeaderResetTask implements Runnable {
    public final RefreshHeaderView header;

    public RefreshHeaderResetTask(RefreshHeaderView header) {
        this.header = header;
    }

    @Override
    public final void run() {
        header.animationView.setProgress(0F);
        header.animationView.setVisibility(View.VISIBLE);
        header.stateText.setVisibility(View.GONE);
    }
}
