/*
 * Checks the video screen: it takes its address from the BUNDLE_KET_VIDEO_URL extra and loads it
 * into the player without starting it, and the play button starts it. Without the extra the screen
 * finishes at once. A double tap on the video starts playback while a single tap leaves it paused.
 * The tests only read the player's current item and its playWhenReady flag; none waits for
 * playback itself.
 */
package com.talmevia.pillcalendar.personpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.google.android.exoplayer2.ExoPlayer;
import com.talmevia.pillcalendar.personpage.activity.PlayVideoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
    private static final String URL = "http://127.0.0.1:1/tutorials/pair.mp4";

    @Test
    public void playVideoLoadsTheTutorialUrlAndThePlayButtonStartsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("BUNDLE_KET_VIDEO_URL", URL);
        PlayVideoActivity activity = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        // The player is read from the view model's field, which holds the instance the screen
        // configured.
        ExoPlayer player = activity.getViewModel()._exoPlayer;
        assertEquals(URL, player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Loaded but not started: playback waits for the user.
        assertFalse(player.getPlayWhenReady());
        View play = activity.findViewById(com.talmevia.pillcalendar.R.id.person_video_play);
        play.performClick();
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void playVideoWithoutUrlCloses() {
        // The screen is built with no extra at all, so no address reaches it.
        PlayVideoActivity activity = Robolectric.buildActivity(PlayVideoActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playVideoDoubleTapTogglesPlaybackAndASingleTapDoesNot() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("BUNDLE_KET_VIDEO_URL", URL);
        PlayVideoActivity activity = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        ExoPlayer player = activity.getViewModel()._exoPlayer;
        View video = activity.findViewById(com.talmevia.pillcalendar.R.id.person_video_player);
        // A zero last-click time puts the previous click far in the past, so the first click
        // counts as a lone tap and only the quick second click makes a double tap.
        activity.getViewModel().lastClickTime = 0;
        video.performClick();
        // A single tap alone leaves the player paused.
        assertFalse(player.getPlayWhenReady());
        video.performClick();
        assertTrue(player.getPlayWhenReady());
    }
}
