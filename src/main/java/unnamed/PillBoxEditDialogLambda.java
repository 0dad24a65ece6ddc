/*
 * No-argument callback for PillBoxEditActivity. Variant 0 shows the activity's presenter, while
 * variant 1 shows a toast from a fixed resource id and then dismisses the presenter.
 */
package unnamed;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Anon class with 0 args
public final class PillBoxEditDialogLambda extends Lambda<Unit> implements Function0<Unit> {

    public final int variant;
    public final Object activity;

    @Override public final Unit invoke() {
        switch( variant ) {
            case 0:
                ((PillBoxEditActivity) activity).getPresenter().show();
                return Unit.INSTANCE;
            case 1:
                UtilKt.showToastResource( 2131886431 );
                ((PillBoxEditActivity) activity).getPresenter().dismiss();
                return Unit.INSTANCE;
            default:
                // Any other variant throws NullPointerException.
                throw null;
        }
    }

    public PillBoxEditDialogLambda(final int variant, final Object activity) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.variant = variant;
        this.activity = activity;
    }
}
