package app.home.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final ReminderFragment fragment;

    public SwitchTouchListener(ReminderFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ReminderFragment reminderFragment = this.fragment;
        int i = ReminderFragment.DEFAULT_INDEX;
        Log.w("TAG", Intrinsics.stringPlus("initListeners: event.action:", Integer.valueOf(motionEvent.getAction())));
        int action = motionEvent.getAction();
        // Up (1) and cancel (3) write FALSE only when the flag is TRUE; move (2) writes TRUE only
        // when it is null or FALSE, so repeated moves write nothing new.
        if (action != 1) {
            if (action != 2) {
                if (action == 3) {
                    if (Intrinsics.areEqual(reminderFragment.getFlagLiveData().d(), Boolean.TRUE)) {
                        reminderFragment.getFlagLiveData().j(Boolean.FALSE);
                    }
                }
            } else if (reminderFragment.getFlagLiveData().d() == null || Intrinsics.areEqual(reminderFragment.getFlagLiveData().d(), Boolean.FALSE)) {
                reminderFragment.getFlagLiveData().j(Boolean.TRUE);
            }
        } else if (Intrinsics.areEqual(reminderFragment.getFlagLiveData().d(), Boolean.TRUE)) {
            reminderFragment.getFlagLiveData().j(Boolean.FALSE);
        }
        // Returning false leaves the touch unconsumed for the view's own handling.
        return false;
    }
}
