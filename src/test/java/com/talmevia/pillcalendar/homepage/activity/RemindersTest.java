/*
 * Drives the reminder screens under Robolectric: adding reminders, managing them from the home
 * page's reminders tab, choosing a box and attaching a pill photo. Each test first sets shared
 * state, either the device list, selected box id and reminder list held by PublicHolder.INSTANCE
 * or reminders stored through storeReminders. It then starts an activity, clicks its views and
 * polls with waitFor for work that finishes later. The results are checked in up to three places:
 * the reminders JSON on the backend, the alarms table of the connected pill box, and the number of
 * calendar events. openHome and manageFromHome chain the home tab to Manage reminders by starting
 * the very intent the row tap recorded, so they need the home page's list to have settled first.
 */
package com.talmevia.pillcalendar.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.home.fragment.RemindersFragment;
import calendar.CalendarProviderStandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talmevia.common.uikit.view.picker.NumberPickerView;
import com.talmevia.pillcalendar.base.PickerTimeView;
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
    public void addRemindersSavesTheTimesAndPillsToTheBackendTheBoxAndTheCalendar() throws Exception {
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, "com.android.calendar");
        // The box is connected before the screen starts, so the save can reach it and the subtitle
        // can show the box's name.
        connectBox();
        AddRemindersActivity activity = start(AddRemindersActivity.class, null);
        idle(300);
        assertEquals(box.boxName, activity.getBinding().subtitleText.getText().toString());

        // Two times, then the first one removed again.
        activity.getBinding().cancelButton.performClick();
        activity.getBinding().cancelButton.performClick();
        idle(300);
        RecyclerView timeList = activity.getBinding().listView;
        // Each cancelButton click on this screen adds a time row, so two clicks leave two rows
        // before one is removed.
        assertEquals(2, timeList.getAdapter().getItemCount());
        // The second time turned to 9:05 PM on its wheels.
        timeList.getChildAt(1).findViewById(R.id.tv_picker_title).performClick();
        NumberPickerView picker = timeList.getChildAt(1).findViewById(R.id.picker_view);
        assertEquals(View.VISIBLE, picker.getVisibility());
        // The assertion below expects these three positions to read as 21:05, with unit position 1
        // selecting the afternoon half of the day.
        picker.hourPicker.setCurrentPosition(8);
        picker.minutePicker.setCurrentPosition(4);
        picker.unitPicker.setCurrentPosition(1);
        // tv_left on the first row removes that time, so the shared list that times() reads keeps
        // only the 9:05 PM entry.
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
        // With a non-empty name, the dialog's cancelButton closes the dialog and keeps the name,
        // as the later tv_info_title check confirms.
        activity.getPillNameDialogBinding().cancelButton.performClick();
        assertFalse(activity.getPillNameDialog().isShowing());
        pillList.getChildAt(1).findViewById(R.id.money_text).performClick();
        assertTrue(activity.getBluetoothDialog().isShowing());
        idle(100);
        // Wheel position 2 is saved as a count of 3, as the backend's num field shows below.
        activity.getBluetoothDialog().picker.firstPicker.setCurrentPosition(2);
        activity.getBluetoothDialog().findViewById(R.id.btnDone).performClick();
        // The dialog does not close at once after btnDone, so the test polls for it instead of
        // asserting.
        waitFor(() -> !activity.getBluetoothDialog().isShowing());
        TextView name = pillList.getChildAt(1).findViewById(R.id.tv_info_title);
        assertEquals("Aspirin", name.getText().toString());

        // timeText is the save action here, and the activity finishing marks the end of the save,
        // after which the backend can be read.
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
        // The box receives the alarm later than the backend, so the test polls on the hour; row 0
        // then holds minute 5 and a 1 in its third slot.
        waitFor(() -> pillBox.alarms[0][0] == 21);
        assertEquals(5, pillBox.alarms[0][1]);
        assertEquals(1, pillBox.alarms[0][2]);
        // One reminder leaves exactly one calendar event.
        assertEquals(1, calendarEvents());
    }

    @Test
    public void addRemindersRefusesAnEmptyPillNameASeventhTimeAndSavingNothing() throws Exception {
        AddRemindersActivity activity = start(AddRemindersActivity.class, null);
        idle(300);
        // With no time row yet, the pill button is hidden, and saving neither finishes the screen
        // nor sends anything.
        assertEquals(View.GONE, activity.getBinding().confirmButton.getVisibility());
        activity.getBinding().timeText.performClick();
        assertFalse(activity.isFinishing());
        assertEquals(0, remindersOnBackend().size());

        // Six times reach the limit: the add button hides and the pill button shows, so a seventh
        // time cannot be added.
        for (int i = 0; i < 6; i++) {
            activity.getBinding().cancelButton.performClick();
            idle(300);
        }
        assertEquals(View.GONE, activity.getBinding().cancelButton.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().confirmButton.getVisibility());

        RecyclerView pillList = activity.getBinding().gridView;
        pillList.getChildAt(0).findViewById(R.id.tv_info_title).performClick();
        // An empty name is refused: the dialog stays open with cannot_be_empty as the field's
        // error, and the pill keeps pill_default_name.
        activity.getPillNameDialogBinding().inputField.setText("");
        activity.getPillNameDialogBinding().cancelButton.performClick();
        assertTrue(activity.getPillNameDialog().isShowing());
        assertEquals(app.getString(R.string.cannot_be_empty),
                activity.getPillNameDialogBinding().inputField.getError().toString());
        assertEquals(app.getString(R.string.pill_default_name), times().get(0).getPillList().get(0).getName());
    }

    @Test
    public void choosingAnotherBoxConnectsToItAndReturnsIt() throws Exception {
        long other = Long.parseLong(box.id) + 1; // no box of the backend has this id yet
        // The shared device list is replaced, so the adapter shows exactly these two boxes, with
        // the unknown one first.
        PublicHolder.INSTANCE.getDeviceListLiveData().clear();
        PublicHolder.INSTANCE.getDeviceListLiveData().addAll(Arrays.asList(
                new DeviceEntity("A-1281", "", "", "Bedroom box", "00:11:22:33:44:77", other),
                new DeviceEntity("A-1281", "", "", box.boxName, MAC, Long.parseLong(box.id))));
        // Selecting the unknown id marks row 0 with tv_corner, while row 1, the backend's box, has
        // no marker.
        PublicHolder.INSTANCE.setSelectedBoxId(other);
        SelectBoxActivity activity = start(SelectBoxActivity.class, null);
        idle(100);
        RecyclerView list = activity.getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_corner).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_corner).getVisibility());

        // Tapping row 1 stores its id, index 1 and MAC, returns result code 30003 and finishes;
        // the connection to the box completes later, hence the wait.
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
        // The pill list is kept in a local so that the returned PillInfo is the same object the
        // screens edit, and callers can read a changed count from it.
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
        // BUNDLE_KEY_SELECT_POS 0 asks the screen to open row 0, which the wait below confirms
        // when start_container becomes visible.
        Intent intent = new Intent(app, ManageRemindersActivity.class).putExtra("BUNDLE_KEY_SELECT_POS", 0);
        ManageRemindersActivity activity = start(ManageRemindersActivity.class, intent);
        RecyclerView list = activity.getBinding().list;
        assertEquals(1, list.getAdapter().getItemCount());
        // The passed row is opened shortly after the screen starts.
        waitFor(() -> list.getChildAt(0) != null
                && list.getChildAt(0).findViewById(R.id.start_container).getVisibility() == View.VISIBLE);

        // Wheel position 2 raises the first pill's count from 1 to 3, written into the same
        // PillInfo that oneReminder returned.
        pickCount(activity, 0, 2);
        assertEquals(3, pill.getNum());

        // toolbar.valueText is the save action on this screen.
        activity.getBinding().toolbar.valueText.performClick();
        waitFor(activity::isFinishing);
        JsonObject reminder = remindersOnBackend().get(0).getAsJsonObject();
        assertEquals("07:15", reminder.get("alarmClock").getAsString());
        assertEquals(3, reminder.getAsJsonArray("medicines").get(0).getAsJsonObject().get("num").getAsInt());
        // 07:15 reaches the box as hour 7 and minute 15 in alarm row 0.
        waitFor(() -> pillBox.alarms[0][0] == 7);
        assertEquals(15, pillBox.alarms[0][1]);
        assertEquals(1, calendarEvents());
    }

    @Test
    public void editingAReminderWithSixPillsKeepsEachPillsName() throws Exception {
        ArrayList<TimeSetupModel.PillInfo> pills = new ArrayList<>();
        // Six pills named Pill 1 to Pill 6, each with a count of 1.
        for (int i = 1; i <= 6; i++) pills.add(new TimeSetupModel.PillInfo("", "Pill " + i, 1, false));
        PublicHolder.INSTANCE.getTimeSetupModelListLiveData().addAll(Collections.singletonList(new TimeSetupModel(
                "07:15", "AM", "07:15", pills, new TimeSetupModel.Event(), true, "", null, false, false)));
        connectBox();
        ManageRemindersActivity activity = start(ManageRemindersActivity.class,
                new Intent(app, ManageRemindersActivity.class).putExtra("BUNDLE_KEY_SELECT_POS", 0));
        RecyclerView list = activity.getBinding().list;
        waitFor(() -> list.getChildAt(0) != null
                && list.getChildAt(0).findViewById(R.id.start_container).getVisibility() == View.VISIBLE);

        list.getChildAt(0).findViewById(R.id.week_text).performClick(); // Edit: the pill rows are bound again
        idle(300);
        pickCount(activity, 0, 1); // an edit, so the save goes to the backend
        activity.getBinding().toolbar.valueText.performClick();
        waitFor(activity::isFinishing);
        JsonArray medicines = remindersOnBackend().get(0).getAsJsonObject().getAsJsonArray("medicines");
        // Each name must come back in its own slot, so the second binding of the pill rows must
        // not have overwritten or shifted any of them.
        for (int i = 0; i < 6; i++) {
            assertEquals("Pill " + (i + 1), medicines.get(i).getAsJsonObject().get("name").getAsString());
        }
    }

    /** The number of events in the calendar. */
    private int calendarEvents() {
        // A query with no projection, selection or sort counts every event row, and
        // try-with-resources closes the cursor after the count.
        try (Cursor events = app.getContentResolver().query(Uri.parse("content://com.android.calendar/events"),
                null, null, null, null)) {
            return events.getCount();
        }
    }

    /** The home page on the box (the one last chosen), once its list of the reminders has loaded and settled. */
    private HomePageActivity openHome(int reminders) throws InterruptedException {
        // The home page opens on the last selected box, so setting it here makes the tab load this
        // box's reminders.
        SPRepository.INSTANCE.setLastSelectedBoxId(Long.parseLong(box.id));
        HomePageActivity home = start(HomePageActivity.class, null);
        RemindersFragment tab = remindersTab(home);
        // The list loads more than once (for the box the page starts with, and as the box list arrives).
        waitFor(() -> tab.getAdapter().getItemCount() == reminders);
        // Ten rounds of idling and sleeping give the later reloads time to run; the second wait
        // then checks that the count survived them.
        for (int i = 0; i < 10; i++) {
            idle(100);
            Thread.sleep(50);
        }
        waitFor(() -> tab.getAdapter().getItemCount() == reminders);
        return home;
    }

    private static RemindersFragment remindersTab(HomePageActivity home) {
        // This relies on the reminders tab being the home page's first fragment.
        return (RemindersFragment) home.getFragments().get(0);
    }

    /** The reminders tab's row at the position, laid out. */
    private static View homeRow(RemindersFragment tab, int position) {
        RecyclerView list = tab.binding.list;
        // A measure and layout pass at 1080 by 1920 makes the RecyclerView bind rows, so a holder
        // exists for findViewHolderForAdapterPosition to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the home row and opens Manage reminders with the intent the tap starts; waits for the row to open. */
    private ManageRemindersActivity manageFromHome(HomePageActivity home, int position) throws Exception {
        homeRow(remindersTab(home), position).performClick();
        // Under Robolectric the tap only records the intent on the home page's shadow, so the test
        // starts that intent itself, and it carries the position the tap chose.
        ManageRemindersActivity activity = start(ManageRemindersActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = activity.getBinding().list;
        // The row at the tapped position opening confirms the screen received that position.
        waitFor(() -> list.getChildAt(position) != null
                && list.getChildAt(position).findViewById(R.id.start_container).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Picks a count on the number dialog of the row's first pill. */
    private void pickCount(ManageRemindersActivity activity, int row, int wheelPosition) {
        // row selects a reminder row, each with its own recycler_view of pills, and only the first
        // pill of that row is changed.
        RecyclerView pillList = activity.getBinding().list.getChildAt(row).findViewById(R.id.recycler_view);
        pillList.getChildAt(0).findViewById(R.id.tv_pill_num).performClick();
        idle(100);
        // The tests' checks show the wheel as zero-based: position 0 keeps a count of 1, position
        // 1 gives 2 and position 2 gives 3.
        activity.getBottomSheetDialog().picker.firstPicker.setCurrentPosition(wheelPosition);
        activity.getBottomSheetDialog().findViewById(R.id.btnDone).performClick();
        // The longer idle lets the dialog close and the row update before the caller saves.
        idle(600);
    }

    @Test
    public void aHomeRowOpensToShowItsPills() throws Exception {
        // Each stored entry is a time and a pill name, so three entries give three rows, and row 1
        // is the 12:00 Ibuprofen reminder.
        storeReminders("08:00 Aspirin", "12:00 Ibuprofen", "20:00 Vitamin D");
        HomePageActivity home = openHome(3);
        RemindersFragment tab = remindersTab(home);

        // Tapping the card expands the row: its pill list shows and the view-medicine label
        // changes to close.
        homeRow(tab, 1).findViewById(R.id.reminder_card).performClick();
        idle(100);
        RecyclerView pills = homeRow(tab, 1).findViewById(R.id.reminder_pills);
        assertEquals(View.VISIBLE, pills.getVisibility());
        assertEquals(app.getString(R.string.close),
                ((TextView) homeRow(tab, 1).findViewById(R.id.reminder_view_medicine)).getText().toString());
        TextView name = pills.getChildAt(0).findViewById(R.id.tv_pill_name);
        assertEquals("Ibuprofen", name.getText().toString());
    }

    @Test
    public void manageRemindersFromAHomeRowSavesAChangedTimeARenamedPillAndADeletedReminder() throws Exception {
        storeReminders("08:00 Aspirin", "12:00 Ibuprofen", "20:00 Vitamin D");
        connectBox();
        HomePageActivity home = openHome(3);

        ManageRemindersActivity activity = manageFromHome(home, 0);
        PickerTimeView picker = activity.getBinding().list.getChildAt(0).findViewById(R.id.time_picker);
        // Hour position 8 turns 08:00 into 09:00, as the backend check below expects.
        picker.hourPicker.setCurrentPosition(8);
        activity.getBinding().toolbar.valueText.performClick();
        waitFor(activity::isFinishing);
        assertEquals("09:00", remindersOnBackend().get(0).getAsJsonObject().get("alarmClock").getAsString());

        ManageRemindersActivity renaming = manageFromHome(home, 0);
        RecyclerView pillList = renaming.getBinding().list.getChildAt(0).findViewById(R.id.recycler_view);
        ((EditText) pillList.getChildAt(0).findViewById(R.id.tv_pill_name)).setText("Naproxen");
        renaming.getBinding().toolbar.valueText.performClick();
        waitFor(renaming::isFinishing);
        assertEquals("Naproxen", remindersOnBackend().get(0).getAsJsonObject().getAsJsonArray("medicines")
                .get(0).getAsJsonObject().get("name").getAsString());

        ManageRemindersActivity deleting = manageFromHome(home, 1);
        // avatar_image opens the delete confirmation and secondText confirms it, so after the save
        // two reminders remain, with 20:00 second.
        deleting.getBinding().list.getChildAt(1).findViewById(R.id.avatar_image).performClick();
        assertTrue(deleting.getSectionTwoHolder().isShowing());
        deleting.getSectionTwoHolder().getBinding().secondText.performClick();
        deleting.getBinding().toolbar.valueText.performClick();
        waitFor(deleting::isFinishing);
        JsonArray reminders = remindersOnBackend();
        assertEquals(2, reminders.size());
        assertEquals("20:00", reminders.get(1).getAsJsonObject().get("alarmClock").getAsString());
    }

    @Test
    public void theCalendarEventsOfTheSwitchAndOfEachSaveAreClearedByTheNextSave() throws Exception {
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, "com.android.calendar");
        storeReminders("08:00 Aspirin", "20:00 Ibuprofen");
        connectBox();
        HomePageActivity home = openHome(2);
        RemindersFragment tab = remindersTab(home);
        // Switched off and on again: the switch writes the reminder's event.
        homeRow(tab, 0).findViewById(R.id.reminder_switch).performClick();
        waitFor(() -> !tab.getProgressDialog().getValue().isShowing());
        homeRow(tab, 0).findViewById(R.id.reminder_switch).performClick();
        waitFor(() -> calendarEvents() == 1);

        // Each save of a changed count, first 2 and then 3, must still leave two events, one per
        // reminder, so the switch's event and the previous save's events are replaced rather than
        // added to.
        for (int count = 1; count <= 2; count++) {
            ManageRemindersActivity activity = manageFromHome(home, 0);
            pickCount(activity, 0, count);
            activity.getBinding().toolbar.valueText.performClick();
            waitFor(activity::isFinishing);
            assertEquals(2, calendarEvents());
        }
    }

    @Test
    public void manageRemindersLeavesWhenNothingWasEditedSavesNothingUnchangedAndRefusesWithoutTheBox() throws Exception {
        // The screen is started with no BUNDLE_KEY_SELECT_POS and no connected box; a save with no
        // edits finishes at once and sends nothing.
        oneReminder();
        ManageRemindersActivity activity = start(ManageRemindersActivity.class, null);
        idle(100);
        activity.getBinding().toolbar.valueText.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, remindersOnBackend().size());

        // A count picked again as it was: nothing to save, the screen stays.
        activity = start(ManageRemindersActivity.class, null);
        idle(100);
        // Position 0 matches the pill's current count, so the save is refused with
        // no_need_saved_msg and the screen stays.
        pickCount(activity, 0, 0);
        activity.getBinding().toolbar.valueText.performClick();
        assertEquals(app.getString(R.string.no_need_saved_msg), toastText());
        assertFalse(activity.isFinishing());

        // A real change without a connected box is refused with add_device_no_connected, and
        // nothing reaches the backend.
        pickCount(activity, 0, 1);
        activity.getBinding().toolbar.valueText.performClick();
        assertEquals(app.getString(R.string.add_device_no_connected), toastText());
        assertFalse(activity.isFinishing());
        assertEquals(0, remindersOnBackend().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPillPhotoFromTheCameraIsCroppedUploadedAndShownOnThePill() throws Exception {
        AddRemindersActivity activity = start(AddRemindersActivity.class, null);
        // A time row must exist before the pill grid shows a pill whose user_avatar can be tapped.
        activity.getBinding().cancelButton.performClick();
        idle(300);
        activity.getBinding().gridView.getChildAt(0).findViewById(R.id.user_avatar).performClick();
        assertTrue(activity.getImageDialog().isShowing());
        activity.getImageDialogBinding().tvTakePhoto.performClick();
        ShadowActivity.IntentForResult cameraRequest = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DrugCameraActivity.class.getName(), cameraRequest.intent.getComponent().getClassName());
        // The camera is started for a result with request code 4, which is the code its result
        // must come back with.
        assertEquals(4, cameraRequest.requestCode);

        Intent photo = takePhoto(cameraRequest.intent);
        // The camera's result carries the cropped photo's file path and the pill position it
        // belongs to, here 0 for the first pill.
        assertTrue(new File(photo.getStringExtra("key_image_path")).exists());
        assertEquals(0, photo.getIntExtra("key_image_position", -1));

        // Handing the camera result back starts the upload, and the pill's image path is filled
        // once the backend answers with an uploads/ address.
        shadowOf(activity).receiveResult(cameraRequest.intent, Activity.RESULT_OK, photo);
        TimeSetupModel.PillInfo pill = times().get(0).getPillList().get(0);
        waitFor(() -> !pill.getImgPath().isEmpty());
        assertTrue(pill.getImgPath().startsWith(backend.baseUrl() + "uploads/"));
    }

    /** Takes a photo on the pill camera that the intent opens and crops it; returns the camera's result. */
    private static Intent takePhoto(Intent cameraIntent) throws InterruptedException {
        DrugCameraActivity camera = Robolectric.buildActivity(DrugCameraActivity.class, cameraIntent).setup().get();
        // The test waits for the camera view to open; the permissionButton tap then leads the
        // camera to start DrugCropActivity for a result.
        waitFor(() -> camera.binding.cameraView.isCameraOpened());
        camera.binding.permissionButton.performClick();
        waitFor(() -> shadowOf(camera).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult cropRequest = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(DrugCropActivity.class.getName(), cropRequest.intent.getComponent().getClassName());

        // The crop screen is built separately from the intent the camera sent, and its result code
        // and intent are handed back to the camera by hand, because each activity here is driven
        // on its own.
        DrugCropActivity crop = Robolectric.buildActivity(DrugCropActivity.class, cropRequest.intent).setup().get();
        idle(100);
        crop.findViewById(R.id.tv_confirm).performClick();
        waitFor(crop::isFinishing);
        shadowOf(camera).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // On the crop result, the camera finishes with RESULT_OK and passes its own result intent
        // back.
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        return shadowOf(camera).getResultIntent();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPillPhotoFromTheHomeSheetIsUploadedAsTheFirstPillsPhotoOnTheAddScreen() throws Exception {
        storeReminders("08:00 Aspirin", "20:00 Ibuprofen");
        HomePageActivity home = openHome(2);
        RemindersFragment tab = remindersTab(home);
        shadowOf(home).clearNextStartedActivities(); // the page's permission request
        tab.binding.avatar.performClick();
        // sheet_camera on the avatar's bottom sheet starts the pill camera for a result from the
        // home page itself.
        tab.getBottomSheetDialog().findViewById(R.id.sheet_camera).performClick();
        ShadowActivity.IntentForResult cameraRequest = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(DrugCameraActivity.class.getName(), cameraRequest.intent.getComponent().getClassName());
        shadowOf(home).receiveResult(cameraRequest.intent, Activity.RESULT_OK, takePhoto(cameraRequest.intent));

        // After the photo, the home page starts AddRemindersActivity, and the test starts it with
        // that intent.
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals(AddRemindersActivity.class.getName(), add.getComponent().getClassName());
        start(AddRemindersActivity.class, add);
        // The photo lands on the first pill of the first time, and that pill carries Aspirin, the
        // pill of the first stored reminder.
        TimeSetupModel.PillInfo pill = times().get(0).getPillList().get(0);
        waitFor(() -> !pill.getImgPath().isEmpty());
        assertTrue(pill.getImgPath().startsWith(backend.baseUrl() + "uploads/"));
        assertEquals("Aspirin", pill.getName());
    }

    @Test
    public void aPillPhotoFromTheAlbumOpensTheAlbumForOnePicture() throws Exception {
        AddRemindersActivity activity = start(AddRemindersActivity.class, null);
        activity.getBinding().cancelButton.performClick();
        idle(300);
        activity.getBinding().gridView.getChildAt(0).findViewById(R.id.user_avatar).performClick();
        // Choosing the album closes the image dialog and starts AlbumActivity for a result, with
        // maxSelectCount limiting it to one picture.
        activity.getImageDialogBinding().tvSelectedAlbum.performClick();
        assertFalse(activity.getImageDialog().isShowing());
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(1, album.getIntExtra("maxSelectCount", 0));
    }
}
