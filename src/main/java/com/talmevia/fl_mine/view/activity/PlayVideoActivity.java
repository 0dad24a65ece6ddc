/*
 * Plays one video whose URL arrives in the "videoUrl" intent extra. initViewModel stores the URL
 * on PlayVideoViewModel. onCreate builds a player from a builder wired to an l4.j_2 media-source
 * factory, gives it a single media item for that URL, attaches a VideoPlayerListener and shows it
 * in the PlayerView. onPause calls g(false) on the player. onDestroy first stops playback and then
 * releases, through the player's own fields, its audio track, volume receiver, audio focus,
 * internal player thread, listeners, analytics collector and surface.
 */
package com.talmevia.fl_mine.view.activity;

import a5.d0_2;
import a5.m_2;
import a5.o_2;
import a5.p_2;

import a9.PlayVideoViewModel;

import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import androidx.appcompat.widget.j1_2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talmevia.fl_mine.databinding.ActivityPlayVideoBinding;

import d7.ActivityClickListener;

import i3.ActivityClickHandler;
import i3.ActivityTapHandler;

import java.util.Collections;

import m3.a2_2;
import m3.c0_2;
import m3.c1_2;
import m3.c2_2;
import m3.e_2;
import m3.p1_2;
import m3.q0_2;
import m3.r1_2;
import m3.s0_2;
import m3.t0_2;
import m3.u_2;
import m3.v_2;
import m3.z_2;

import u9.BaseBindingActivity;

import x8.VideoPlayerListener;

public class PlayVideoActivity extends BaseBindingActivity<ActivityPlayVideoBinding> {
    public PlayVideoViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = createViewModel(PlayVideoViewModel.class);
        // Callers must supply the "videoUrl" extra, because onCreate passes the stored value to
        // Uri.parse.
        String videoUrl = getIntent().getStringExtra("videoUrl");
        viewModel.videoUrl = videoUrl;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayVideoViewModel viewModel = this.viewModel;
        PlayerView playerView = binding.playerView;
        VideoPlayerListener playerListener = new VideoPlayerListener(this);
        // Build the player
        z_2 playerBuilder = new z_2(this);
        a5.d_2 extractorsFactory = new a5.d_2();
        l4.j_2 mediaSourceFactory = new l4.j_2(this, extractorsFactory);
        // The builder's s flag is passed negated to a5.a_2.d before the media-source factory is
        // set and again before s is set to true. This marks the builder as used just before a2_2
        // is constructed from it.
        a5.a_2.d(!playerBuilder.s);
        playerBuilder.d = new u_2(mediaSourceFactory);
        a5.a_2.d(!playerBuilder.s);
        playerBuilder.s = true;
        viewModel.player = new a2_2(playerBuilder);
        c1_2.a_2 mediaItemBuilder = new c1_2.a_2();
        mediaItemBuilder.b = Uri.parse(viewModel.videoUrl);
        mediaItemBuilder.a = "";
        c1_2 mediaItem = mediaItemBuilder.a();
        r1_2 player = viewModel.player;
        // The player receives a one-element list built from mediaItem, so this URL is the only
        // item it is given.
        player.H(Collections.singletonList(mediaItem));
        viewModel.player.b();
        viewModel.player.U(playerListener);
        playerView.setPlayer(viewModel.player);
        binding.ivClose.setOnClickListener(new ActivityClickListener(12, this));
        binding.playerView.setOnClickListener(new ActivityClickHandler(11, this));
        binding.ivPlay.setOnClickListener(new ActivityTapHandler(11, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PlayVideoViewModel viewModel = this.viewModel;
        // Stop playback
        a2_2 stoppedPlayer = viewModel.player;
        // Stop phase: j0 runs first, then the value from m() is passed to j.e together with 1, the
        // inner player gets m0(null), and the A list is emptied. The release block below reads the
        // player again from viewModel.player and repeats j0.
        stoppedPlayer.j0();
        boolean playWhenReady = stoppedPlayer.m();
        stoppedPlayer.j.e(1, playWhenReady);
        stoppedPlayer.d.m0(null);
        stoppedPlayer.A = Collections.emptyList();
        // Release the player and its resources
        a2_2 player = viewModel.player;
        player.j0();
        // The AudioTrack in player.o is released only when d0_2.a is below 21. The field is
        // cleared afterwards so the track is never released twice.
        if (d0_2.a < 21) {
            AudioTrack audioTrack = player.o;
            if (audioTrack != null) {
                audioTrack.release();
                player.o = null;
            }
        }
        player.i.a();
        c2_2 volumeManager = player.k;
        c2_2.b_2 volumeReceiver = volumeManager.e;
        if (volumeReceiver != null) {
            // A failing unregister is logged under "StreamVolumeManager" instead of thrown. e is
            // nulled either way, so the receiver is not unregistered a second time.
            try {
                volumeManager.a.unregisterReceiver(volumeReceiver);
            } catch (RuntimeException e) {
                p_2.c("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            volumeManager.e = null;
        }
        e_2 audioFocusManager = player.j;
        audioFocusManager.c = null;
        audioFocusManager.a();
        q0_2 playerImpl = player.d;
        String hash = Integer.toHexString(System.identityHashCode(playerImpl));
        String deviceInfo = d0_2.e_4;
        String modules;
        // t0_2.b is read while holding the t0_2 class lock, the same monitor used by any static
        // synchronized code in t0_2.
        synchronized (t0_2.class) {
            modules = t0_2.b;
        }
        Log.i("ExoPlayerImpl", "Release " + hash + " [ExoPlayerLib/2.16.1] [" + deviceInfo + "] [" + modules + "]");
        s0_2 internalPlayer = playerImpl.h;
        boolean released;
        // Under the internal player's lock: if it is not yet flagged as released (z) and its
        // thread i is alive, message 7 is sent, f0 is called with a v_2 built on it and its v
        // field, and released takes z's value afterwards. Otherwise released is simply true.
        synchronized (internalPlayer) {
            if (!internalPlayer.z && internalPlayer.i.isAlive()) {
                internalPlayer.h.f(7);
                internalPlayer.f0(new v_2(1, internalPlayer), internalPlayer.v);
                released = internalPlayer.z;
            } else {
                released = true;
            }
        }
        // The listeners receive event 10 with a c0_2(0) payload, flushed by a(), only when the
        // internal player did not report release.
        if (!released) {
            o_2 listeners = playerImpl.i;
            listeners.b(10, new c0_2(0));
            listeners.a();
        }
        playerImpl.i.c();
        playerImpl.f.a();
        n3.y_2 implCollector = playerImpl.o;
        if (implCollector != null) {
            playerImpl.q.e(implCollector);
        }
        // E is moved through f(1), then rebuilt from its own b field; q is copied from s and r is
        // zeroed. The final object is stored back in E each time.
        p1_2 idleInfo = playerImpl.E.f(1);
        playerImpl.E = idleInfo;
        p1_2 resetInfo = idleInfo.a(idleInfo.b);
        playerImpl.E = resetInfo;
        resetInfo.q = resetInfo.s;
        playerImpl.E.r = 0L;
        n3.y_2 collector = player.h;
        m_2 collectorHandler = collector.h;
        a5.a_2.e(collectorHandler);
        collectorHandler.j(new j1_2(1, collector));
        player.e0();
        Surface surface = player.q;
        // The surface is released and the field cleared only when one was set.
        if (surface != null) {
            surface.release();
            player.q = null;
        }
        // A is emptied again after the release steps, as it was in the stop phase.
        player.A = Collections.emptyList();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPause only calls g(false). Nothing in this class calls g with true, so this class does
        // not restart playback when the screen resumes.
        viewModel.player.g(false);
    }
}
