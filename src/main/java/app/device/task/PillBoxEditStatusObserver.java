/*
 * Observes the pill box's status pair, but acts only when the Bluetooth connection belongs to the
 * device selected on this screen. It then shows the type letter from the first byte and a ringtone
 * string from the second, reveals the ringtone and volume rows, and preselects both choice
 * dialogs. A first byte of -1 skips the whole update.
 */
package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

import app.bluetooth.BluetoothUtil;
import app.ui.dialog.listeners.SwitchTypeDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PillBoxEditStatusObserver implements Observer<kotlin.Pair<Byte, Byte>> {
    public final PillBoxEditActivity activity;

    @Override
    public final void onChanged(kotlin.Pair<Byte, Byte> status) {
        if (((Number) status.getFirst()).byteValue() != ((byte) -1)) {
            // Compares the connected MAC address with the selected device's, so status from
            // another box is not shown here.
            if (Intrinsics.areEqual(BluetoothUtil.INSTANCE.getConnectResultLiveData().getValue().getFirst(), this.activity.getSelectedDevice().getMacAddress())) {
                // A value of 2 maps to B and 3 maps to C; any other value, including 0 or 1, maps
                // to A.
                if (((Number) status.getFirst()).byteValue() == ((byte) 2)) {
                    this.activity.getBinding().typeText.setText(Intrinsics.stringPlus(this.activity.getString(2131886435), " B"));
                } else if (((Number) status.getFirst()).byteValue() == ((byte) 3)) {
                    this.activity.getBinding().typeText.setText(Intrinsics.stringPlus(this.activity.getString(2131886435), " C"));
                } else {
                    this.activity.getBinding().typeText.setText(Intrinsics.stringPlus(this.activity.getString(2131886435), " A"));
                }
                // Values 1 to 3 each pick their own string; any other value falls back to a
                // default string.
                if (((Number) status.getSecond()).byteValue() == ((byte) 1)) {
                    this.activity.getBinding().ringtoneText.setText(2131886455);
                } else if (((Number) status.getSecond()).byteValue() == ((byte) 2)) {
                    this.activity.getBinding().ringtoneText.setText(2131886339);
                } else if (((Number) status.getSecond()).byteValue() == ((byte) 3)) {
                    this.activity.getBinding().ringtoneText.setText(2131886338);
                } else {
                    this.activity.getBinding().ringtoneText.setText(2131886311);
                }
                View ringtoneLayout = this.activity.getBinding().clRingtone;
                Intrinsics.checkNotNullExpressionValue(ringtoneLayout, "_binding.clRingtone");
                // 0 is View.VISIBLE. This observer never hides these rows, so they stay visible
                // once shown.
                ringtoneLayout.setVisibility(0);
                View volumeLayout = this.activity.getBinding().clVolume;
                Intrinsics.checkNotNullExpressionValue(volumeLayout, "_binding.clVolume");
                volumeLayout.setVisibility(0);
                // Converts each 1-based byte to a 0-based index clamped at 0. For example, 3
                // selects index 2 and 0 selects index 0.
                this.activity.getAbcDialog().getAdapter().setSelected(Math.max(((Number) status.getFirst()).intValue() - 1, 0));
                this.activity.getYesNoDialog().getAdapter().setSelected(Math.max(((Number) status.getSecond()).intValue() - 1, 0));
            }
        }
    }

    public PillBoxEditStatusObserver(PillBoxEditActivity pillBoxEditActivity) {
        this.activity = pillBoxEditActivity;
    }
}
