/*
 * Checks the time list before syncing. An unset time shows one toast, duplicate times show
 * another, and a missing current box manager in `PublicHolder` shows a third. Only when all three
 * checks pass is the loading dialog shown and `syncReminders` called with the adapter's items and
 * two UI callbacks.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.homepage.activity.SetRemindersLimitedTimesActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;

import kotlin.jvm.internal.Intrinsics;

// 设置提醒验证点击监听器
public final class SetRemindersValidateClickListener implements View.OnClickListener {
    public final SetRemindersLimitedTimesActivity activity;

    public SetRemindersValidateClickListener(SetRemindersLimitedTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The order of checks matters: a list with both an unset time and duplicates reports only
        // the unset time.
        if (activity.getAdapter().hasUnsetTime()) {
            UtilKt.showToastResource(2131886297);
        } else if (activity.getAdapter().hasDuplicateTimes()) {
            String string = activity.getString(2131886493);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.the_time_can_no_be_same)");
            UtilKt.showToast(string);
        } else if (PublicHolder.INSTANCE.getNowBoxManager() != null) {
            // The dialog opens before the sync call, and this listener never closes it; that is
            // left to the callbacks passed along.
            activity.getLoadingDialog().show();
            activity.getViewModel().syncReminders(activity, activity.getAdapter().getItems(), new SetLimitedTimesUiUpdate(activity), new SetLimitedTimesUiRefresh(activity));
        } else {
            UtilKt.showToastResource(2131886413);
        }
    }
}
