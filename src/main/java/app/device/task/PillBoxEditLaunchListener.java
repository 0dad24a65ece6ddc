/*
 * Click handler that starts the pill-box edit load coroutine in the activity's lifecycle scope.
 */
package app.device.task;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

public final class PillBoxEditLaunchListener implements View.OnClickListener {
    public final PillBoxEditActivity activity;

    /**
     * Each click launches a new coroutine with the default start, so a second tap can start
     * another load before the first ends. The lifecycle scope cancels these coroutines when the
     * activity is destroyed.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // launches the load coroutine in the activity's lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new PillBoxEditLoadCoroutine(this.activity).invoke(continuation));
    }

    public PillBoxEditLaunchListener(PillBoxEditActivity pillBoxEditActivity) {
        this.activity = pillBoxEditActivity;
    }
}
