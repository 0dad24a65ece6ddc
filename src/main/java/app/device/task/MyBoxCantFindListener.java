/*
 * Click handler on the my-box screen that opens the screen for a box that cannot be found, using
 * an explicit intent; the my-box screen is not finished, so back returns to it.
 */
package app.device.task;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.CantFindBoxActivity;
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;

public final class MyBoxCantFindListener implements View.OnClickListener {
    public final MyBoxActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, CantFindBoxActivity.class));
    }

    public MyBoxCantFindListener(MyBoxActivity myBoxActivity) {
        this.activity = myBoxActivity;
    }
}
