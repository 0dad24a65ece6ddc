/*
 * Appends a new pill to the time setup model of the view model's current page, then runs the
 * notify action bound to the activity. The new entry gets an empty string, the view model's
 * default-name value, a count of 1 and `false`. The list is changed in place, so the screen only
 * catches up through the action that follows.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;
import com.talmevia.pillcalendar.model.TimeSetupModel;
import app.viewmodel.TimeSetupViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

// 添加提醒添加药丸点击监听器
public final class AddRemindersAddPillClickListener implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersAddPillClickListener(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TimeSetupViewModel viewModel = activity.getViewModel();
        AddRemindersNotifyChanged action = new AddRemindersNotifyChanged(activity);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(action, "action");
        // `pageIndex` picks which model gets the pill; an index outside the list throws before
        // anything is added.
        ArrayList<TimeSetupModel.PillInfo> pillList = ((TimeSetupModel) viewModel.getTimeSetupModels().get(viewModel.pageIndex)).getPillList();
        String pillDefaultName = (String) viewModel.pillDefaultName.getValue();
        // Throws if the default-name value is still null, so nothing is appended in that case.
        Intrinsics.checkNotNullExpressionValue(pillDefaultName, "_pillDefaultName");
        pillList.add(new TimeSetupModel.PillInfo("", pillDefaultName, 1, false));
        // Runs after the add so that the refresh sees the new pill.
        action.invoke();
    }
}
