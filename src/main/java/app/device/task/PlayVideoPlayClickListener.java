/*
 * Starts or resumes video on click by setting play-when-ready on the view model's ExoPlayer.
 * Playback begins once the player has media ready to play.
 */
package app.device.task;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

import com.talmevia.pillcalendar.personpage.activity.PlayVideoActivity;

public final class PlayVideoPlayClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    @Override
    public final void onClick(View view) {
        ExoPlayer player = activity.getViewModel()._exoPlayer;
        player.setPlayWhenReady(true);
    }

    public PlayVideoPlayClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }
}
