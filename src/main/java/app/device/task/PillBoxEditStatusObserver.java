package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

import app.bluetooth.BluetoothUtil;
import app.ui.dialog.listeners.SwitchTypeDialog;
import app.util.LogUtil;
import kotlin.jvm.internal.Intrinsics;
import n.p.x;

public final class PillBoxEditStatusObserver implements x {
    public final PillBoxEditActivity activity;

    @Override // n.p.x
    public final void a(Object obj) {
        e.i status = (e.i) obj;
        int i = PillBoxEditActivity.NO_ACTION;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // A g byte of -1 leaves the screen untouched. Updates for any box other than the
        // reconnected one are ignored too.
        if (((Number) status.g).byteValue() != ((byte) -1)) {
            if (Intrinsics.areEqual(((e.i) LogUtil.currentValue(BluetoothUtil.reConnectFullMacAddress)).g, this.activity.getSelectedDevice().getMacAddress())) {
                // Type label: 2 shows B and 3 shows C. Every other value, including 1 and
                // unexpected bytes, falls back to A.
                if (((Number) status.g).byteValue() == ((byte) 2)) {
                    this.activity.getBinding().typeText.setText(Intrinsics.stringPlus(this.activity.getString(2131886435), " B"));
                } else if (((Number) status.g).byteValue() == ((byte) 3)) {
                    this.activity.getBinding().typeText.setText(Intrinsics.stringPlus(this.activity.getString(2131886435), " C"));
                } else {
                    this.activity.getBinding().typeText.setText(Intrinsics.stringPlus(this.activity.getString(2131886435), " A"));
                }
                // h values 1, 2 and 3 each have their own string. Any other value uses the
                // fallback string.
                if (((Number) status.h).byteValue() == ((byte) 1)) {
                    this.activity.getBinding().ringtoneText.setText(2131886455);
                } else if (((Number) status.h).byteValue() == ((byte) 2)) {
                    this.activity.getBinding().ringtoneText.setText(2131886339);
                } else if (((Number) status.h).byteValue() == ((byte) 3)) {
                    this.activity.getBinding().ringtoneText.setText(2131886338);
                } else {
                    this.activity.getBinding().ringtoneText.setText(2131886311);
                }
                View ringtoneLayout = this.activity.getBinding().clRingtone;
                Intrinsics.checkNotNullExpressionValue(ringtoneLayout, "_binding.clRingtone");
                // 0 is View.VISIBLE. Both rows are revealed only after a valid status for this box
                // arrives.
                ringtoneLayout.setVisibility(0);
                View volumeLayout = this.activity.getBinding().clVolume;
                Intrinsics.checkNotNullExpressionValue(volumeLayout, "_binding.clVolume");
                volumeLayout.setVisibility(0);
                ((SwitchTypeDialog) this.activity.abcDialog.getValue()).getAdapter().setSelected(Math.max(((Number) status.g).intValue() - 1, 0));
                ((SwitchTypeDialog) this.activity.yesNoDialog.getValue()).getAdapter().setSelected(Math.max(((Number) status.h).intValue() - 1, 0));
            }
        }
    }

    public PillBoxEditStatusObserver(PillBoxEditActivity pillBoxEditActivity) {
        this.activity = pillBoxEditActivity;
    }
}
