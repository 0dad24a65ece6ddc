/*
 * Keeps the reminders fragment's flag LiveData true while a touch gesture moves, and resets it to
 * false when the gesture ends or is cancelled; the touch itself is never consumed.
 */
package app.home.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final RemindersFragment fragment;

    public SwitchTouchListener(RemindersFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RemindersFragment reminderFragment = this.fragment;
        int i = RemindersFragment.DEFAULT_INDEX;
        Log.w("TAG", Intrinsics.stringPlus("initListeners: event.action:", Integer.valueOf(motionEvent.getAction())));
        int action = motionEvent.getAction();
        // Actions 1, 2 and 3 are up, move and cancel; down and any other action leave the flag as
        // it is.
        if (action != 1) {
            if (action != 2) {
                if (action == 3) {
                    if (Intrinsics.areEqual(reminderFragment.getFlagLiveData().getValue(), Boolean.TRUE)) {
                        reminderFragment.getFlagLiveData().setValue(Boolean.FALSE);
                    }
                }
            } else if (reminderFragment.getFlagLiveData().getValue() == null || Intrinsics.areEqual(reminderFragment.getFlagLiveData().getValue(), Boolean.FALSE)) {
                // The flag is set only when it is null or false, so a stream of move events posts
                // true once rather than on every event; a null flag also becomes true here.
                reminderFragment.getFlagLiveData().setValue(Boolean.TRUE);
            }
        } else if (Intrinsics.areEqual(reminderFragment.getFlagLiveData().getValue(), Boolean.TRUE)) {
            // Up and cancel clear the flag only when it is true, so a tap with no move leaves a
            // null flag null.
            reminderFragment.getFlagLiveData().setValue(Boolean.FALSE);
        }
        // Returning false lets the view handle the touch itself, so it still toggles normally.
        return false;
    }
}
