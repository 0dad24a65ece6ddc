package app.activity.callbacks;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

import app.viewmodel.SendTimeDataCoroutine;
import e.a.a.a.v0.m.j1.c_2;
import kotlin.jvm.internal.Intrinsics;
import n.p.x;

// 观察连接状态，更新界面；为真时在视图模型作用域中启动协程
public final class AddRemindersLoadingObserver implements x {
    public final AddRemindersActivity activity;

    public AddRemindersLoadingObserver(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        AddRemindersActivity activity = this.activity;
        Boolean bool = (Boolean) obj;
        AddRemindersActivity.Companion companion = AddRemindersActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // The connect state is updated for both true and false.
        activity.updateConnectState(bool);
        // Every true value launches a new SendTimeDataCoroutine, so a repeated true sends again.
        if (bool) {
            c_2.V(n.h.b.f.A(activity.getViewModel()), UtilKt.createDefaultExceptionHandler().plus(k.a.j0.b_4), 0, new SendTimeDataCoroutine(null), 2, null);
        }
    }
}
