/*
 * Reacts to each change in the reminder count. It refreshes the repeat list and sets the
 * visibility of the binding's `cancelButton` and `confirmButton` from the count. It then launches
 * `AddRemindersLiveDataObserver` with that count on the activity's lifecycle scope, which cancels
 * the work when the activity is destroyed.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// 观察提醒数量：刷新列表，并更新添加时间和添加药丸按钮的可见性
public final class AddRemindersTimeObserver implements Observer<Integer> {
    public final AddRemindersActivity activity;

    public AddRemindersTimeObserver(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer size) {
        activity.getRepeatAdapter().notifyDataSetChanged();
        View view = activity.getBinding().cancelButton;
        Intrinsics.checkNotNullExpressionValue(view, "_binding.btnAddTime");
        Intrinsics.checkNotNullExpressionValue(size, "it");
        // Example: a count of 5 keeps `cancelButton` VISIBLE (0), while 6 sets it GONE (8), so the
        // sixth reminder hides it.
        boolean canAddTime = size.intValue() < 6;
        view.setVisibility(canAddTime ? 0 : 8);
        View view2 = activity.getBinding().confirmButton;
        Intrinsics.checkNotNullExpressionValue(view2, "_binding.btnAddPill");
        // A count of 0 hides `confirmButton`; 1 or more shows it.
        boolean hasReminders = size.intValue() > 0;
        view2.setVisibility(hasReminders ? 0 : 8);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new AddRemindersLiveDataObserver(size, activity).invoke(continuation));
    }
}
