/*
 * Adds one new reminder to the view model's reminder list on click. The reminder is stamped with
 * the current time in three formats and holds a single pill. The list's size is refreshed after
 * the add.
 */
package app.activity.callbacks;

import android.view.View;

import app.viewmodel.TimeSetupViewModel;
import com.talmevia.commonkit.util.ListLiveData;
import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;
import com.talmevia.pillcalendar.model.TimeSetupModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class AddRemindersCreateClick implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersCreateClick(AddRemindersActivity addRemindersActivity) {
        activity = addRemindersActivity;
    }

    @Override
    public final void onClick(View it) {
        TimeSetupViewModel viewModel = activity.getViewModel();
        // requireNonNull throws NullPointerException if the activity has no view model yet, so the
        // click fails before anything is added.
        Objects.requireNonNull(viewModel);
        // Adds a reminder at the current time holding one pill with the default name
        long currentTimeMillis = System.currentTimeMillis();
        // All three strings come from the same millisecond reading, so the 24-hour, AM/PM and
        // short forms describe the same instant.
        String time24 = viewModel.getTwentyFourHourFormat().format(Long.valueOf(currentTimeMillis));
        String timeAm = viewModel.getAmPmFormat().format(Long.valueOf(currentTimeMillis));
        String time = viewModel.getShortTimeFormat().format(Long.valueOf(currentTimeMillis));
        TimeSetupModel.PillInfo[] pills = new TimeSetupModel.PillInfo[1];
        String pillDefaultName = (String) viewModel.pillDefaultName.getValue();
        // The pill gets an empty first field, its name from the view model's default-name LiveData
        // (null if that has no value yet), a count of 1 and false for the last flag.
        pills[0] = new TimeSetupModel.PillInfo("", pillDefaultName, 1, false);
        ArrayList<TimeSetupModel.PillInfo> pillList = CollectionsKt.arrayListOf(pills);
        TimeSetupModel model = new TimeSetupModel(time24, timeAm, time, pillList, new TimeSetupModel.Event(), true, "", null, false, false);
        ListLiveData<TimeSetupModel> timeList = viewModel.getTimeSetupModelListLiveData();
        timeList.getItems().add(model);
        // updateSize runs after the add, so the size it works from includes the new reminder.
        timeList.updateSize();
    }
}
