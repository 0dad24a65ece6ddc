/*
 * Position callback for ManageRemindersActivity. Variant 0 passes the position to the adapter's
 * onItemClick, while variant 1 stores it in pendingPosition and shows the section-two holder.
 */
package unnamed;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Anon class with 1 arg
public final class ManageRemindersLambda extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final int variant;
    public final Object activity;

    @Override public final Unit invoke(Integer it) {
        switch( variant ) {
            case 0:
                int position = ((Number) it).intValue();
                ((ManageRemindersActivity) activity).getAdapter().onItemClick( position );
                return Unit.INSTANCE;
            case 1:
                // pendingPosition is written before show() is called, so it already holds the new
                // position when the holder appears.
                int pending = ((Number) it).intValue();
                ((ManageRemindersActivity) activity).pendingPosition = pending;
                ((ManageRemindersActivity) activity).getSectionTwoHolder().show();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ManageRemindersLambda(final int variant, final Object activity) {
        // The 1 passed to Lambda is the function's arity.
        super(1);
        this.variant = variant;
        this.activity = activity;
    }
}
