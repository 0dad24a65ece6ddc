/*
 * Calls hideScrubber(false) on an ExoPlayer DefaultTimeBar when run, so the hide can be posted to
 * happen later.
 */
package app.ui.timebar;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class TimeBarHideRunnable implements Runnable {
    public final DefaultTimeBar timeBar;

    @Override
    public final void run() {
        timeBar.hideScrubber(false);
    }

    public TimeBarHideRunnable(DefaultTimeBar defaultTimeBar) {
        timeBar = defaultTimeBar;
    }
}
