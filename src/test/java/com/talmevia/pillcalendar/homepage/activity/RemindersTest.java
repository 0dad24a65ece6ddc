package com.talmevia.pillcalendar.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import calendar.CalendarProviderStandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talmevia.common.uikit.view.picker.NumberPickerView;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.talmevia.pillcalendar.R;
import com.talmevia.pillcalendar.model.TimeSetupModel;
import com.talmevia.pillcalendar.model.entry.DeviceEntity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;
import com.talmevia.pillcalendar.repository.SPRepository;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The reminder screens, driven as the reminders tab starts them. */
public class RemindersTest extends RemindersTestBase {
    @Test
    public void addRemindersSavesTheTimesAndPillsToTheBackendAndTheBox() throws Exception {
        connectBox();
        AddRemindersActivity activity = start(AddRemindersActivity.class, null);
        idle(300);
        assertEquals(box.boxName, activity.getBinding().subtitleText.getText().toString());

        // Two times, then the first one removed again.
        activity.getBinding().cancelButton.performClick();
        activity.getBinding().cancelButton.performClick();
        idle(300);
        RecyclerView timeList = activity.getBinding().listView;
        assertEquals(2, timeList.getAdapter().getItemCount());
        // The second time turned to 9:05 PM on its wheels.
        timeList.getChildAt(1).findViewById(R.id.tv_picker_title).performClick();
        NumberPickerView picker = timeList.getChildAt(1).findViewById(R.id.picker_view);
        assertEquals(View.VISIBLE, picker.getVisibility());
        picker.hourPicker.setCurrentPosition(8);
        picker.minutePicker.setCurrentPosition(4);
        picker.unitPicker.setCurrentPosition(1);
        timeList.getChildAt(0).findViewById(R.id.tv_left).performClick();
        idle(300);
        assertEquals(1, times().size());
        assertEquals("21:05", times().get(0).getTime24String());

        // A second pill, named in the name dialog and counted on the number wheel.
        activity.getBinding().confirmButton.performClick();
        idle(300);
        RecyclerView pillList = activity.getBinding().gridView;
        assertEquals(2, pillList.getAdapter().getItemCount());
        pillList.getChildAt(1).findViewById(R.id.tv_info_title).performClick();
        assertTrue(activity.getPillNameDialog().isShowing());
        activity.getPillNameDialogBinding().inputField.setText("Aspirin");
        activity.getPillNameDialogBinding().cancelButton.performClick();
        assertFalse(activity.getPillNameDialog().isShowing());
        pillList.getChildAt(1).findViewById(R.id.money_text).performClick();
        assertTrue(activity.getBluetoothDialog().isShowing());
        idle(100);
        activity.getBluetoothDialog().picker.firstPicker.setCurrentPosition(2);
        activity.getBluetoothDialog().findViewById(R.id.btnDone).performClick();
        waitFor(() -> !activity.getBluetoothDialog().isShowing());
        TextView name = pillList.getChildAt(1).findViewById(R.id.tv_info_title);
        assertEquals("Aspirin", name.getText().toString());

        activity.getBinding().timeText.performClick();
        waitFor(activity::isFinishing);
        JsonArray reminders = remindersOnBackend();
        assertEquals(1, reminders.size());
        JsonObject reminder = reminders.get(0).getAsJsonObject();
        assertEquals("21:05", reminder.get("alarmClock").getAsString());
        JsonArray medicines = reminder.getAsJsonArray("medicines");
        assertEquals(2, medicines.size());
        assertEquals("Aspirin", medicines.get(1).getAsJsonObject().get("name").getAsString());
        assertEquals(3, medicines.get(1).getAsJsonObject().get("num").getAsInt());
        waitFor(() -> pillBox.alarms[0][0] == 21);
        assertEquals(5, pillBox.alarms[0][1]);
        assertEquals(1, pillBox.alarms[0][2]);
    }

    @Test
    public void addRemindersRefusesAnEmptyPillNameASeventhTimeAndSavingNothing() throws Exception {
        AddRemindersActivity activity = start(AddRemindersActivity.class, null);
        idle(300);
        assertEquals(View.GONE, activity.getBinding().confirmButton.getVisibility());
        activity.getBinding().timeText.performClick();
        assertFalse(activity.isFinishing());
        assertEquals(0, remindersOnBackend().size());

        for (int i = 0; i < 6; i++) {
            activity.getBinding().cancelButton.performClick();
            idle(300);
        }
        assertEquals(View.GONE, activity.getBinding().cancelButton.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().confirmButton.getVisibility());

        RecyclerView pillList = activity.getBinding().gridView;
        pillList.getChildAt(0).findViewById(R.id.tv_info_title).performClick();
        activity.getPillNameDialogBinding().inputField.setText("");
        activity.getPillNameDialogBinding().cancelButton.performClick();
        assertTrue(activity.getPillNameDialog().isShowing());
        assertEquals(app.getString(R.string.cannot_be_empty),
                activity.getPillNameDialogBinding().inputField.getError().toString());
        assertEquals(app.getString(R.string.pill_default_name), times().get(0).getPillList().get(0).getName());
    }

    @Test
    public void choosingAnotherBoxConnectsToItAndReturnsIt() throws Exception {
        PublicHolder.INSTANCE.getDeviceListLiveData().clear();
        PublicHolder.INSTANCE.getDeviceListLiveData().addAll(Arrays.asList(
                new DeviceEntity("A-1281", "", "", "Bedroom box", "00:11:22:33:44:77", 7),
                new DeviceEntity("A-1281", "", "", box.boxName, MAC, Long.parseLong(box.id))));
        PublicHolder.INSTANCE.setSelectedBoxId(7);
        SelectBoxActivity activity = start(SelectBoxActivity.class, null);
        idle(100);
        RecyclerView list = activity.getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_corner).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_corner).getVisibility());

        list.getChildAt(1).performClick();
        assertEquals(Long.parseLong(box.id), PublicHolder.INSTANCE.getSelectedBoxId());
        assertEquals(1, PublicHolder.INSTANCE.getSelectDeviceIndex());
        assertEquals(MAC, SPRepository.INSTANCE.getLastSelectedMac());
        assertEquals(30003, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        waitFor(() -> PublicHolder.INSTANCE.getNowBoxManager() != null);
        assertTrue(pillBox.isConnected());
    }

    /** One reminder at 7:15 AM with one pill, as the reminders tab leaves the shared list. */
    private TimeSetupModel.PillInfo oneReminder() {
        ArrayList<TimeSetupModel.PillInfo> pills = new ArrayList<>();
        pills.add(new TimeSetupModel.PillInfo("", "Aspirin", 1, false));
        PublicHolder.INSTANCE.getTimeSetupModelListLiveData().addAll(Collections.singletonList(new TimeSetupModel(
                "07:15", "AM", "07:15", pills, new TimeSetupModel.Event(), true, "", null, false, false)));
        return pills.get(0);
    }

    @Test
    public void manageRemindersChangesAPillCountAndSendsTheListToTheBoxTheCalendarAndTheBackend() throws Exception {
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, "com.android.calendar");
        TimeSetupModel.PillInfo pill = oneReminder();
        connectBox();
        Intent intent = new Intent(app, ManageRemindersActivity.class).putExtra("BUNDLE_KEY_SELECT_POS", 0);
        ManageRemindersActivity activity = start(ManageRemindersActivity.class, intent);
        RecyclerView list = activity.getBinding().list;
        assertEquals(1, list.getAdapter().getItemCount());
        // The passed row is opened shortly after the screen starts.
        waitFor(() -> list.getChildAt(0) != null
                && list.getChildAt(0).findViewById(R.id.start_container).getVisibility() == View.VISIBLE);

        RecyclerView pillList = list.getChildAt(0).findViewById(R.id.recycler_view);
        pillList.getChildAt(0).findViewById(R.id.tv_pill_num).performClick();
        assertTrue(activity.getBottomSheetDialog().isShowing());
        idle(100);
        activity.getBottomSheetDialog().picker.firstPicker.setCurrentPosition(2);
        activity.getBottomSheetDialog().findViewById(R.id.btnDone).performClick();
        idle(600);
        assertEquals(3, pill.getNum());

        activity.getBinding().toolbar.valueText.performClick();
        waitFor(activity::isFinishing);
        JsonObject reminder = remindersOnBackend().get(0).getAsJsonObject();
        assertEquals("07:15", reminder.get("alarmClock").getAsString());
        assertEquals(3, reminder.getAsJsonArray("medicines").get(0).getAsJsonObject().get("num").getAsInt());
        waitFor(() -> pillBox.alarms[0][0] == 7);
        assertEquals(15, pillBox.alarms[0][1]);
        try (Cursor events = app.getContentResolver().query(Uri.parse("content://com.android.calendar/events"),
                null, null, null, null)) {
            assertEquals(1, events.getCount());
        }
    }

    @Test
    public void manageRemindersLeavesWithoutSavingWhenNothingWasEditedAndRefusesWithoutTheBox() throws Exception {
        oneReminder();
        ManageRemindersActivity activity = start(ManageRemindersActivity.class, null);
        idle(100);
        activity.getBinding().toolbar.valueText.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, remindersOnBackend().size());

        activity = start(ManageRemindersActivity.class, null);
        idle(100);
        RecyclerView pillList = activity.getBinding().list.getChildAt(0).findViewById(R.id.recycler_view);
        pillList.getChildAt(0).findViewById(R.id.tv_pill_num).performClick();
        idle(100);
        activity.getBottomSheetDialog().picker.firstPicker.setCurrentPosition(1);
        activity.getBottomSheetDialog().findViewById(R.id.btnDone).performClick();
        idle(600);
        activity.getBinding().toolbar.valueText.performClick();
        assertEquals(app.getString(R.string.add_device_no_connected), toastText());
        assertFalse(activity.isFinishing());
        assertEquals(0, remindersOnBackend().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPillPhotoFromTheCameraIsCroppedUploadedAndShownOnThePill() throws Exception {
        AddRemindersActivity activity = start(AddRemindersActivity.class, null);
        activity.getBinding().cancelButton.performClick();
        idle(300);
        activity.getBinding().gridView.getChildAt(0).findViewById(R.id.user_avatar).performClick();
        assertTrue(activity.getImageDialog().isShowing());
        activity.getImageDialogBinding().tvTakePhoto.performClick();
        ShadowActivity.IntentForResult cameraRequest = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DrugCameraActivity.class.getName(), cameraRequest.intent.getComponent().getClassName());
        assertEquals(4, cameraRequest.requestCode);

        DrugCameraActivity camera = Robolectric.buildActivity(DrugCameraActivity.class, cameraRequest.intent).setup().get();
        waitFor(() -> camera.binding.cameraView.isCameraOpened());
        camera.binding.permissionButton.performClick();
        waitFor(() -> shadowOf(camera).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult cropRequest = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(DrugCropActivity.class.getName(), cropRequest.intent.getComponent().getClassName());

        DrugCropActivity crop = Robolectric.buildActivity(DrugCropActivity.class, cropRequest.intent).setup().get();
        idle(100);
        crop.findViewById(R.id.tv_confirm).performClick();
        waitFor(crop::isFinishing);
        shadowOf(camera).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(camera.isFinishing());
        Intent photo = shadowOf(camera).getResultIntent();
        assertTrue(new File(photo.getStringExtra("key_image_path")).exists());
        assertEquals(0, photo.getIntExtra("key_image_position", -1));

        shadowOf(activity).receiveResult(cameraRequest.intent, shadowOf(camera).getResultCode(), photo);
        TimeSetupModel.PillInfo pill = times().get(0).getPillList().get(0);
        waitFor(() -> !pill.getImgPath().isEmpty());
        assertTrue(pill.getImgPath().startsWith(backend.baseUrl() + "uploads/"));
    }

    @Test
    public void aPillPhotoFromTheAlbumOpensTheAlbumForOnePicture() throws Exception {
        AddRemindersActivity activity = start(AddRemindersActivity.class, null);
        activity.getBinding().cancelButton.performClick();
        idle(300);
        activity.getBinding().gridView.getChildAt(0).findViewById(R.id.user_avatar).performClick();
        activity.getImageDialogBinding().tvSelectedAlbum.performClick();
        assertFalse(activity.getImageDialog().isShowing());
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(1, album.getIntExtra("maxSelectCount", 0));
    }
}
