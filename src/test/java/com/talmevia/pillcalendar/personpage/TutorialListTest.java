/*
 * Checks the tutorial list: it shows the tutorials for the chosen box's model, opens a chosen one
 * in the video screen, and pages by pulling. openList signs in, puts one box in the shared device
 * list, selects it and stores firmware 1.0.4 before the screen is built, since the screen reads
 * these as it starts. The tests expect 64 tutorials on a full first page and one more on the next.
 * drag sends a whole touch gesture through the refresh layout. Each test destroys its controller
 * at the end, so the screen stops listening to the Bluetooth layer.
 */
package com.talmevia.pillcalendar.personpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import app.TestSupport;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talmevia.pillcalendar.model.entry.DeviceEntity;
import com.talmevia.pillcalendar.personpage.activity.PlayVideoActivity;
import com.talmevia.pillcalendar.personpage.activity.TutorialListActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import com.talmevia.pillcalendar.repository.SPRepository;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TutorialListTest {

    /** Signs in with one box of the "A" model chosen and opens the tutorial list. */
    private static ActivityController<TutorialListActivity> openList() throws Exception {
        // A fresh backend and sign-in give the screen a token for its tutorial request.
        Backend backend = Backend.start();
        PersonPageTestSupport.signIn(backend, "tim@mail.test", "Tim");
        // Earlier tests may leave boxes in the shared list; clearing it makes the single box below
        // the one at index 0.
        PublicHolder.INSTANCE.getDeviceListLiveData().clear();
        PublicHolder.INSTANCE.getDeviceListLiveData().addAll(Collections.singletonList(
                new DeviceEntity("A1281_1_2_3", "", "", "Box", "AA:BB:CC:DD:EE:FF", 1L)));
        PublicHolder.INSTANCE.setSelectDeviceIndex(0);
        // Firmware 1.0.4 is an "A" model: its tutorials are asked for.
        SPRepository.INSTANCE.setLastFirmwareVersion("1.0.4");
        return Robolectric.buildActivity(TutorialListActivity.class).setup();
    }

    /** Drags a finger over the view from one height to another and lifts it. */
    private static void drag(View view, float fromY, float toY) {
        // All events share the downtime t so they form one gesture.
        long t = SystemClock.uptimeMillis();
        // Eleven events 20 ms apart: a down at step 0, an up at step 10 and moves between, with y
        // stepping evenly; for 400 to 50 each step is 35 pixels, so step 1 is at 365 and step 5 at
        // 225.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        // Five seconds of clock let the refresh layout finish its animation and run whatever load
        // it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void tutorialListShowsTheBoxModelsVideosAndPlaysTheChosenOne() throws Exception {
        ActivityController<TutorialListActivity> controller = openList();
        TutorialListActivity activity = controller.get();
        // The adapter fills only after the tutorial request answers on another thread.
        TestSupport.waitFor(() -> activity.getAdapter().getItemCount() > 0);
        assertEquals("Pair your pill box", activity.getAdapter().getTutorials().get(0).tutorialName);

        RecyclerView list = activity.getBinding().rv;
        // Two zero specs measure the list with no size limit; the layout then gives it a full
        // screen so row 0 gets a holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // Only the end of the address is checked, the tutorial's own path.
        assertTrue(play.getStringExtra("BUNDLE_KET_VIDEO_URL").endsWith("tutorials/pair.mp4"));
        controller.destroy(); // it listens to the Bluetooth layer until destroyed
    }

    @Test
    public void pullingUpLoadsTheNextPageAndPullingDownKeepsTheList() throws Exception {
        ActivityController<TutorialListActivity> controller = openList();
        TutorialListActivity activity = controller.get();
        // 64 items is one full page, so the screen should offer a next page.
        TestSupport.waitFor(() -> activity.getAdapter().getItemCount() == 64); // one full page
        RecyclerView list = activity.getBinding().rv;
        View refresh = activity.getBinding().refreshLayout;

        // Scrolling to the last row puts the list at its bottom, where pulling up asks for more
        // instead of scrolling.
        list.scrollToPosition(63);
        shadowOf(Looper.getMainLooper()).idle();
        // Dragging from 400 up to 50 is the pull-up gesture.
        drag(refresh, 400, 50);
        TestSupport.waitFor(() -> activity.getAdapter().getItemCount() == 65);
        assertEquals("Clean the pill box", activity.getAdapter().getTutorials().get(64).tutorialName);

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Pulling down from the top must not reload the list: the count stays at 65 and the
        // refresh layout ends back at None.
        drag(refresh, 50, 400);
        assertEquals(65, activity.getAdapter().getItemCount());
        assertEquals(RefreshState.None, activity.getBinding().refreshLayout.getState());
        controller.destroy();
    }
}
