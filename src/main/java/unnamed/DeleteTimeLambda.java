package unnamed;

import android.util.Log;

import app.activity.callbacks.AddRemindersPillListUpdate;
import app.viewmodel.DeleteTimeWork;
import app.viewmodel.TimeSetupViewModel;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.commonkit.util.ListLiveData;
import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;

import e.a.a.a.v0.m.j1.c_2;
import e.q_2;
import kotlin.jvm.internal.Intrinsics;
import e.w.c.k_2;

import java.util.Objects;

// Anon class with 1 arg
public final class DeleteTimeLambda extends k_2 implements e.w.b.l {

    /**
     * Selects the body b runs; values other than 0 and 1 throw NullPointerException.
     */
    public final int variant;
    public final Object activity;

    @Override public final Object b(Object index) {
        switch( variant ) {
            case 0:
                int position = ((Number) index).intValue();
                TimeSetupViewModel viewModel = ((AddRemindersActivity) activity).getViewModel();
                AddRemindersActivity addRemindersActivity = (AddRemindersActivity) activity;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(addRemindersActivity, "context");
                ListLiveData options = viewModel.getTimeSetupModelListLiveData();
                // The item is removed in place, and updateSize is called only after the change.
                options.items.remove(position);
                options.updateSize();
                Log.d("TAG", Intrinsics.stringPlus("deleteTime: ",viewModel.getTimeSetupModelListLiveData().items));
                // The delete work is launched after the local removal and gets the same position.
                c_2.V(n.h.b.f.A(viewModel), UtilKt.createDefaultExceptionHandler(), 0, new DeleteTimeWork(addRemindersActivity, viewModel, position, null), 2, null);
                return q_2.a;
            case 1:
                int itemPosition = ((Number) index).intValue();
                // Variant 1 only launches the update work and changes nothing locally.
                c_2.V(n.p.q_2.a((AddRemindersActivity) activity), UtilKt.createDefaultExceptionHandler(), 0, new AddRemindersPillListUpdate((AddRemindersActivity) activity, itemPosition, null), 2, null);
                return q_2.a;
            default:
                throw null;
        }
    }

    public DeleteTimeLambda(final int variant, final Object activity) {
        // The value passed up equals the number of arguments the callback takes.
        super(1);
        this.variant = variant;
        this.activity = activity;
    }
}
