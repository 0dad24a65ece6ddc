/*
 * Click handler on the My Box screen that opens AddNormalBoxActivity with an explicit intent;
 * MyBoxActivity is not finished, so it stays below the new screen.
 */
package app.device.task;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity;
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;

public final class MyBoxAddClickListener implements View.OnClickListener {
    public final MyBoxActivity activity;

    public MyBoxAddClickListener(MyBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, AddNormalBoxActivity.class));
    }
}
