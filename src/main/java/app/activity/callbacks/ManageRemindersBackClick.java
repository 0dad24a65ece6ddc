package app.activity.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

/**
 * Routes the back button through the back-press dispatcher, so registered back callbacks run
 * before any finish.
 */
public final class ManageRemindersBackClick implements View.OnClickListener {
    public final ManageRemindersActivity activity;

    public ManageRemindersBackClick(ManageRemindersActivity this$0) {
        activity = this$0;
    }

    @Override
    public final void onClick(View it) {
        ComponentActivity this$0 = activity;
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }
}
