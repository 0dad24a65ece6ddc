package app.activity.callbacks;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

// 有提醒时显示加载框，否则提示至少设置一个提醒
public final class AddRemindersSaveClickListener implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersSaveClickListener(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddRemindersActivity activity = this.activity;
        AddRemindersActivity.Companion companion = AddRemindersActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Saving needs at least one time setup. The loading dialog shows only when the list is
        // non-empty.
        if (!activity.getViewModel().getTimeSetupModels().isEmpty()) {
            activity.getLoadingDialog().show();
            Objects.requireNonNull(activity.getViewModel());
            Intrinsics.checkNotNullParameter(activity, "context");
            return;
        }
        // With no time setups, the message is shown against this screen's root layout instead.
        LinearLayoutCompat linearLayoutCompat = activity.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "_binding.root");
        String string = activity.getString(2131886449);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.set_at_least_one_reminder)");
        UtilKt.showSnackbarText(activity, linearLayoutCompat, string);
    }
}
