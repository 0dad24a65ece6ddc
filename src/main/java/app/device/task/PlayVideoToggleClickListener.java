/*
 * Turns taps on the player view into a double-tap play/pause toggle. The time of the last tap is
 * kept on PlayVideoViewModel, so it persists from one click to the next.
 */
package app.device.task;

import android.view.View;

import app.viewmodel.PlayVideoViewModel;

import com.talmevia.pillcalendar.personpage.activity.PlayVideoActivity;

public final class PlayVideoToggleClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    public PlayVideoToggleClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayVideoViewModel viewModel = this.activity.getViewModel();
        long currentTimeMillis = System.currentTimeMillis();
        // A second tap within 400 ms toggles playback.
        boolean isDoubleTap = currentTimeMillis - viewModel.lastClickTime < 400L;
        // The time is stored on every tap, whether it toggles or not. Taps at 1000, 1300 and 1600
        // ms toggle twice, while a tap at 1800 ms after one at 1300 ms does not toggle.
        viewModel.lastClickTime = currentTimeMillis;
        if (isDoubleTap) {
            // Playing pauses; any other state starts playing.
            if (this.activity.getViewModel()._exoPlayer.isPlaying()) {
                this.activity.getViewModel()._exoPlayer.setPlayWhenReady(false);
            } else {
                this.activity.getViewModel()._exoPlayer.setPlayWhenReady(true);
            }
        }
    }
}
