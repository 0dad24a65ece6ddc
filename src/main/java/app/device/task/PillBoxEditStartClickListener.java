package app.device.task;

import android.view.View;

import app.ble.BleManager;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

/**
 * Stops Bluetooth scanning and then starts the edit task.
 */
public final class PillBoxEditStartClickListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    public PillBoxEditStartClickListener(PillBoxEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BleManager manager = BleManager.INSTANCE;
        // Auto-scan is switched off and the scan stopped before the task launches, so StartTask
        // begins with no scan running.
        BleManager.autoScan = false;
        manager.stopScan();
        // Exceptions from StartTask go to StartErrorHandler.
        e.a.a.a.v0.m.j1.c_2.V(n.p.q_2.a(this.activity),
                k.a.j0.b_4.plus(UtilKt.exceptionHandler(StartErrorHandler.INSTANCE)), null,
                new StartTask(this.activity, null), 2, null);
    }
}
