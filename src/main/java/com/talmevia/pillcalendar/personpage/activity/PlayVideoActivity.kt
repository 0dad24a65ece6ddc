/*
 * Plays one video whose URL comes in an intent extra. onCreate wires the thumbnail, the player
 * view and the play cover to click listener objects that receive this activity, builds an
 * ExoPlayer kept on the view model, queues the URL as a single media item and attaches the player
 * to the view. A Player.Listener shows the play cover only while playback is stopped and shows a
 * toast on playback errors. onPause pauses the player and onDestroy stops and releases it, so each
 * activity instance builds its own player and frees it when destroyed.
 */
package com.talmevia.pillcalendar.personpage.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.talmevia.common.uikit.base.BaseActivity
import app.device.task.PlayVideoBackClickListener
import app.device.task.PlayVideoPlayClickListener
import app.device.task.PlayVideoToggleClickListener
import app.viewmodel.MediaExtractorsFactory
import app.viewmodel.PlayVideoViewModel
import app.ui.binding.VideoItemBinding
import com.talmevia.common.uikit.showToastResource
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.talmevia.common.uikit.R

class PlayVideoActivity : BaseActivity(){

    val viewModel: PlayVideoViewModel by viewModels();
    /**
     * The binding is inflated on first access, and that access also makes its root the content
     * view. The first use of _binding in onCreate therefore replaces the layout set just before
     * it.
     */
    private val _binding: VideoItemBinding by lazy {
        VideoItemBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_item)

        val thumbnail = _binding.thumbnail
        thumbnail.setOnClickListener(PlayVideoBackClickListener(this));

        val videoView: PlayerView = _binding.playerView
        videoView.setOnClickListener(PlayVideoToggleClickListener(this));

        val cover:View= _binding.ivPlay
        cover.setOnClickListener(PlayVideoPlayClickListener(this));

        // A null or empty URL finishes the activity. Any other value is kept on the view model and
        // becomes the media item's URI below.
        val input:String?= intent.getStringExtra("BUNDLE_KET_VIDEO_URL");
        if (input.isNullOrEmpty())
            this.finish();
        else{
            viewModel.videoUrl = input;
        }

        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                _binding.ivPlay.visibility = if (!isPlaying) View.VISIBLE else View.GONE;
            }
            override fun onPlayerError(error: PlaybackException) {
                showToastResource(R.string.exception_media_file);
            }
        };

        // Player uses a media source factory backed by the app's extractors
        viewModel._exoPlayer = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(this, MediaExtractorsFactory.INSTANCE))
            .build();
        val mediaItem = MediaItem.Builder()
            .setUri(viewModel.videoUrl)
            .setMediaId(MediaItem.DEFAULT_MEDIA_ID)
            .build();
        // The item is queued before prepare(), so the player loads it as part of preparation.
        viewModel._exoPlayer.addMediaItem(mediaItem);
        viewModel._exoPlayer.prepare();
        viewModel._exoPlayer.addListener(listener);
        videoView.player = viewModel._exoPlayer;
    }

    override fun onDestroy() {
        super.onDestroy();
        // After release() the player cannot be used again, so a new instance needs a new player
        // from onCreate.
        viewModel._exoPlayer.stop();
        viewModel._exoPlayer.release();
    }
    override fun onPause() {
        super.onPause()
      viewModel._exoPlayer.pause();

    }

}
