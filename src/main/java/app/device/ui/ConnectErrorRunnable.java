/*
 * Reports a connection failure on the given activity by showing a toast from a string resource and
 * logging the throwable under the activity's simple class name.
 */
package app.device.ui;

import android.app.Activity;
import android.util.Log;

import com.talmevia.common.uikit.UtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectErrorRunnable implements Runnable {
    public final BaseConnectActivity activity;
    public final Throwable throwable;

    public ConnectErrorRunnable(BaseConnectActivity baseConnectActivity, Throwable th) {
        this.activity = baseConnectActivity;
        this.throwable = th;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        Throwable th = this.throwable;
        UtilKt.showToast(activity.getString(2131886163));
        // The throwable is passed as the third argument so its stack trace is logged along with
        // the message.
        Log.e(activity.getClass().getSimpleName(), Intrinsics.stringPlus("onConnectedError: ", th.getLocalizedMessage()), th);
    }
}
