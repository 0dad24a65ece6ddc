/*
 * Handles the result of the permission request from the my-box screen. The result map is ignored
 * and location permission is checked again. If it is granted, the device search opens and the
 * refusal count resets. Otherwise the stored refusal count decides between a toast and the
 * permission dialog.
 */
package app.device.task;

import android.content.Intent;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.MyBoxActivity;
import com.talmevia.pillcalendar.personpage.activity.SearchDeviceActivity;
import com.talmevia.pillcalendar.repository.SPRepository;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import java.util.Map;

public final class MyBoxPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final MyBoxActivity activity;

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        if (UtilKt.hasLocationPermission(this.activity)) {
            this.activity.startActivity(new Intent(this.activity, SearchDeviceActivity.class));
            // Resetting to zero means any later refusals start again from the toast.
            SPRepository.INSTANCE.setRefusePermissionCount(0);
            return;
        }
        SPRepository repository = SPRepository.INSTANCE;
        // after more than one refusal, show the dialog instead of a toast
        if (repository.getRefusePermissionCount() > 1) {
            this.activity.getPermissionDialog().show();
            return;
        }
        String string = this.activity.getString(2131886400);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.permission_is_denied)");
        UtilKt.showToast(string);
        // Trace: the first refusal sees 0, shows a toast and stores 1. The second sees 1, shows a
        // toast and stores 2. The third sees 2 > 1 and shows the dialog without incrementing.
        repository.setRefusePermissionCount(repository.getRefusePermissionCount() + 1);
    }

    public MyBoxPermissionCallback(MyBoxActivity myBoxActivity) {
        this.activity = myBoxActivity;
    }
}
