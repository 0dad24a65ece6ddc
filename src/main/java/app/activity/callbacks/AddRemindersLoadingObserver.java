/*
 * Observes a `Boolean` connection state and passes every value to the activity's
 * `updateConnectState`. On `true` it also starts `SendTimeDataCoroutine` in the view model's
 * scope, on the IO dispatcher, with the default exception handler. Because the view model scope is
 * used, the send is cancelled when the view model is cleared rather than when the activity stops.
 */
package app.activity.callbacks;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

import app.viewmodel.SendTimeDataCoroutine;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// 观察连接状态，更新界面；为真时在视图模型作用域中启动协程
public final class AddRemindersLoadingObserver implements Observer<Boolean> {
    public final AddRemindersActivity activity;

    public AddRemindersLoadingObserver(AddRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean obj) {
        Boolean bool = (Boolean) obj;
        // A null emission throws here, before the UI is updated.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        activity.updateConnectState(bool);
        // Each `true` emission launches another send, so repeated `true` values send the time data
        // again.
        if (bool) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), UtilKt.createDefaultExceptionHandler().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new SendTimeDataCoroutine().invokeSuspend(continuation));
        }
    }
}
