package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each click starts a new PillBoxEditLoadCoroutine, and earlier ones are not cancelled here.
 */
public final class PillBoxEditLaunchListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PillBoxEditActivity.NO_ACTION;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // launches the load coroutine in the activity's lifecycle scope
        e.a.a.a.v0.m.j1.c_2.V(n.p.q_2.a(this.activity), null, 0, new PillBoxEditLoadCoroutine(this.activity, null), 3, null);
    }

    public PillBoxEditLaunchListener(PillBoxEditActivity pillBoxEditActivity) {
        this.activity = pillBoxEditActivity;
    }
}
