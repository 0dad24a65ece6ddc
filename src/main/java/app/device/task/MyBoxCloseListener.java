/*
 * Click handler that closes the my-box screen by finishing its activity, which returns to whatever
 * is beneath it on the back stack.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;

public final class MyBoxCloseListener implements View.OnClickListener {
    public final MyBoxActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }

    public MyBoxCloseListener(MyBoxActivity myBoxActivity) {
        this.activity = myBoxActivity;
    }
}
