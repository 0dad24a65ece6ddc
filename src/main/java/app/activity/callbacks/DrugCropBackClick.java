/*
 * Routes a click on its view through the crop activity's onBackPressed, so the click acts like the
 * system back action for that activity.
 */
package app.activity.callbacks;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.DrugCropActivity;

public final class DrugCropBackClick implements View.OnClickListener {
    public final DrugCropActivity activity;

    public DrugCropBackClick(DrugCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
}
