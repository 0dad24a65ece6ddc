/*
 * Observes the pill box's version string and shows it in the version row only when the string is
 * non-empty and the connected device is the one selected here; in every other case the row is
 * hidden.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

import app.bluetooth.BluetoothUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PillBoxEditVersionObserver implements Observer<String> {
    public final PillBoxEditActivity activity;

    @Override
    public final void onChanged(String str) {
        Intrinsics.checkNotNullExpressionValue(str, "it");
        if (str.length() > 0) {
            if (Intrinsics.areEqual(BluetoothUtil.INSTANCE.getConnectResultLiveData().getValue().getFirst(), this.activity.getSelectedDevice().getMacAddress())) {
                View versionLayout = this.activity.getBinding().clVersion;
                Intrinsics.checkNotNullExpressionValue(versionLayout, "_binding.clVersion");
                versionLayout.setVisibility(0);
                this.activity.getBinding().versionText.setText(str);
                // Returning early skips the hiding step at the end.
                return;
            }
        }
        View versionLayout2 = this.activity.getBinding().clVersion;
        Intrinsics.checkNotNullExpressionValue(versionLayout2, "_binding.clVersion");
        // 8 is View.GONE, so the hidden row takes no space. An empty string and a different
        // connected device both end up here.
        versionLayout2.setVisibility(8);
    }

    public PillBoxEditVersionObserver(PillBoxEditActivity pillBoxEditActivity) {
        this.activity = pillBoxEditActivity;
    }
}
