package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.DrugCameraActivity;
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PillBoxEditCameraListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PillBoxEditActivity.NO_ACTION;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Closes the dialog before leaving, so it is not still open when the user comes back.
        this.activity.getRingtoneDialog().dismiss();
        DrugCameraActivity.start(this.activity, 4, 0);
    }

    public PillBoxEditCameraListener(PillBoxEditActivity pillBoxEditActivity) {
        this.activity = pillBoxEditActivity;
    }
}
