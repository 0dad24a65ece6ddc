/*
 * Saves the reminders through the view model while a loading dialog is shown. When there are no
 * time setup models, it instead shows a long snackbar asking for at least one reminder. The
 * failure callback is posted with `runOnUiThread` before it touches the dialog and snackbar. The
 * success callback dismisses and finishes directly, on whatever thread `saveReminders` invokes it.
 */
package app.activity.callbacks;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.snackbar.Snackbar;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

import com.talmevia.pillcalendar.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// 有提醒时显示加载框，否则提示至少设置一个提醒
public final class AddRemindersSaveClickListener implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersSaveClickListener(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An empty model list skips the save entirely, so no loading dialog appears.
        if (!activity.getViewModel().getTimeSetupModels().isEmpty()) {
            activity.getLoadingDialog().show();
            // Saved, the screen closes; a refused save keeps it open with the message.
            activity.getViewModel().saveReminders(activity, () -> {
                activity.getLoadingDialog().dismiss();
                activity.finish();
                return Unit.INSTANCE;
            }, () -> {
                // Dialog and snackbar calls must run on the UI thread, which is why the failure
                // path hops there first.
                activity.runOnUiThread(() -> {
                    activity.getLoadingDialog().dismiss();
                    UtilKt.showSnackbarText(activity, activity.getBinding().root, activity.getString(R.string.sync_failed));
                });
                return Unit.INSTANCE;
            });
            return;
        }
        LinearLayoutCompat linearLayoutCompat = activity.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "_binding.root");
        String string = activity.getString(2131886449);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.set_at_least_one_reminder)");
        // Only this message passes `Snackbar.LENGTH_LONG`; the sync-failed snackbar uses the
        // helper's default length.
        UtilKt.showSnackbarText(activity, linearLayoutCompat, string, Snackbar.LENGTH_LONG);
    }
}
