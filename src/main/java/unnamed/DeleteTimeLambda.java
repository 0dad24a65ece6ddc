/*
 * Callback on a list position, with its action chosen by variant. Variant 0 takes the time at that
 * position out of the view model's list and launches a DeleteTimeWork in the view-model scope.
 * Variant 1 launches AddRemindersPillListUpdate for the position in the activity's lifecycle
 * scope. Both launches use a default exception handler, and invoke returns without waiting for
 * either.
 */
package unnamed;

import android.util.Log;

import app.activity.callbacks.AddRemindersPillListUpdate;
import app.viewmodel.DeleteTimeWork;
import app.viewmodel.TimeSetupViewModel;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.commonkit.util.ListLiveData;
import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import com.talmevia.pillcalendar.model.TimeSetupModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

// Anon class with 1 arg
public final class DeleteTimeLambda implements Function1<Integer, Unit> {

    public final int variant;
    public final Object activity;

    @Override public final Unit invoke(Integer index) {
        switch( variant ) {
            case 0:
                int position = ((Number) index).intValue();
                TimeSetupViewModel viewModel = ((AddRemindersActivity) activity).getViewModel();
                AddRemindersActivity addRemindersActivity = (AddRemindersActivity) activity;
                // A null view model throws here, before any entry is removed.
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(addRemindersActivity, "context");
                // The delete work takes the time's calendar event before the time leaves the list.
                DeleteTimeWork work = new DeleteTimeWork(addRemindersActivity, viewModel, position);
                ListLiveData<TimeSetupModel> options = viewModel.getTimeSetupModelListLiveData();
                // With three times and position 1, the middle entry is removed and two remain. A
                // position outside the list throws IndexOutOfBoundsException after the work is
                // built but before it is launched.
                options.getItems().remove(position);
                options.updateSize();
                Log.d("TAG", Intrinsics.stringPlus("deleteTime: ",viewModel.getTimeSetupModelListLiveData().getItems()));
                // The work starts only after the list has changed, and its failures go to the
                // default handler rather than back to this caller.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), UtilKt.createDefaultExceptionHandler(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> work.invoke(continuation));
                return Unit.INSTANCE;
            case 1:
                int itemPosition = ((Number) index).intValue();
                AddRemindersActivity screen = (AddRemindersActivity) activity;
                // The update runs as a coroutine, so it may finish after invoke has returned.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), UtilKt.createDefaultExceptionHandler(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> {
                            new AddRemindersPillListUpdate(screen, itemPosition).invoke();
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public DeleteTimeLambda(final int variant, final Object activity) {
        this.variant = variant;
        this.activity = activity;
    }
}
