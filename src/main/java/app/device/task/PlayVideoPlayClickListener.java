package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PlayVideoActivity;

public final class PlayVideoPlayClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;

    @Override
    public final void onClick(View view) {
        PlayVideoActivity this$0 = activity;
        c.e.a.b.e1 player = this$0.getViewModel()._exoPlayer;
        ((c.e.a.b.t0) player).h(true);
    }

    public PlayVideoPlayClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }
}
