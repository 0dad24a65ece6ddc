package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

import e.a.a.a.v0.m.j1.c_2;
import kotlin.jvm.internal.Intrinsics;
import n.p.q_2;
import n.p.x;

// 观察提醒数量：刷新列表，并更新添加时间和添加药丸按钮的可见性
public final class AddRemindersTimeObserver implements x {
    public final AddRemindersActivity activity;

    public AddRemindersTimeObserver(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        Integer size = (Integer) obj;
        AddRemindersActivity activity = this.activity;
        AddRemindersActivity.Companion companion = AddRemindersActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getRepeatAdapter().a_4.b();
        View view = activity.getBinding().btnAddTime;
        Intrinsics.checkNotNullExpressionValue(view, "_binding.btnAddTime");
        Intrinsics.checkNotNullExpressionValue(size, "it");
        // The add-time button shows only while there are fewer than six reminders. Five keeps it
        // visible, and six hides it.
        boolean canAddTime = size.intValue() < 6;
        view.setVisibility(canAddTime ? 0 : 8);
        View view2 = activity.getBinding().btnAddPill;
        Intrinsics.checkNotNullExpressionValue(view2, "_binding.btnAddPill");
        // Adding a pill needs at least one reminder, so this button is gone when the count is
        // zero.
        boolean hasReminders = size.intValue() > 0;
        view2.setVisibility(hasReminders ? 0 : 8);
        c_2.V(q_2.a(activity), null, 0, new AddRemindersLiveDataObserver(size, activity, null), 3, null);
    }
}
