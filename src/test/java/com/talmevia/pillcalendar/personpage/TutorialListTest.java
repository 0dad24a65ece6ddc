package com.talmevia.pillcalendar.personpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import app.TestSupport;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.talmevia.pillcalendar.model.entry.DeviceEntity;
import com.talmevia.pillcalendar.personpage.activity.PlayVideoActivity;
import com.talmevia.pillcalendar.personpage.activity.TutorialListActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import com.talmevia.pillcalendar.repository.SPRepository;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TutorialListTest {

    @Test
    public void tutorialListShowsTheBoxModelsVideosAndPlaysTheChosenOne() throws Exception {
        Backend backend = Backend.start();
        PersonPageTestSupport.signIn(backend, "tim@mail.test", "Tim");
        PublicHolder.INSTANCE.getDeviceListLiveData().clear();
        PublicHolder.INSTANCE.getDeviceListLiveData().addAll(Collections.singletonList(
                new DeviceEntity("A1281_1_2_3", "", "", "Box", "AA:BB:CC:DD:EE:FF", 1L)));
        PublicHolder.INSTANCE.setSelectDeviceIndex(0);
        // Firmware 1.0.4 is an "A" model: its tutorials are asked for.
        SPRepository.INSTANCE.setLastFirmwareVersion("1.0.4");

        ActivityController<TutorialListActivity> controller = Robolectric.buildActivity(TutorialListActivity.class).setup();
        TutorialListActivity activity = controller.get();
        TestSupport.waitFor(() -> activity.getAdapter().getItemCount() > 0);
        assertEquals("Pair your pill box", activity.getAdapter().getTutorials().get(0).tutorialName);

        RecyclerView list = activity.getBinding().rv;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("BUNDLE_KET_VIDEO_URL").endsWith("tutorials/pair.mp4"));
        controller.destroy(); // it listens to the Bluetooth layer until destroyed
    }
}
