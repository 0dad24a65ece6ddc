package app.device.task;

import android.view.View;

import app.bluetooth.BluetoothUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        BluetoothUtil manager = BluetoothUtil.INSTANCE;
        // Auto-connect is switched off and the search stopped before the task launches, so the
        // removal begins with no search running.
        manager.setAutoConnect(false);
        manager.stopSearch();
        // Exceptions from the removal go to the error toast.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity),
                Dispatchers.getIO().plus(UtilKt.exceptionHandler(ShowErrorToastHandlerKt.getShowErrorToastHandler())), CoroutineStart.DEFAULT,
                (scope, continuation) -> new DeleteBoxCoroutine(this.activity).invoke(continuation));
    }
}
