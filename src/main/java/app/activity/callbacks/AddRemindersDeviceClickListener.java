/*
 * Opens the box selection screen for a result with request code 111. It does this only when the
 * shared device value in `PublicHolder` holds a number above zero; at zero or below, the click
 * does nothing.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;
import com.talmevia.pillcalendar.homepage.activity.SelectBoxActivity;
import com.talmevia.pillcalendar.publicplace.PublicHolder;

import kotlin.jvm.internal.Intrinsics;

// 添加提醒设备点击监听器
public final class AddRemindersDeviceClickListener implements View.OnClickListener {
    public final AddRemindersActivity activity;

    public AddRemindersDeviceClickListener(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Object deviceCount = PublicHolder.INSTANCE.getDeviceListLiveData().getValue();
        // A null value throws a `NullPointerException` here instead of counting as zero.
        Intrinsics.checkNotNull(deviceCount);
        Intrinsics.checkNotNullExpressionValue(deviceCount, "PublicHolder.deviceListLiveData.value!!");
        if (((Number) deviceCount).intValue() > 0) {
            // The chosen box comes back through the activity's `onActivityResult` under request
            // code 111.
            activity.startActivityForResult(new Intent(activity, SelectBoxActivity.class), 111);
        }
    }
}
