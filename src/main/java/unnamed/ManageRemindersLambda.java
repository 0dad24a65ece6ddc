package unnamed;

import com.talmevia.pillcalendar.homepage.activity.ManageRemindersActivity;

import e.q_2;
import e.w.c.k_2;

// Anon class with 1 arg
public final class ManageRemindersLambda extends k_2 implements e.w.b.l {

    public final int variant;
    public final Object activity;

    @Override public final Object b(Object it) {
        switch( variant ) {
            case 0:
                // The argument must be a Number; its int value is the clicked position.
                int position = ((Number) it).intValue();
                ((ManageRemindersActivity) activity).getAdapter().onItemClick( position );
                return q_2.a;
            case 1:
                // Set before show is called, so anything show triggers already sees the new
                // position.
                int pending = ((Number) it).intValue();
                ((ManageRemindersActivity) activity).pendingPosition = pending;
                ((ManageRemindersActivity) activity).getSectionTwoHolder().show();
                return q_2.a;
            default:
                // Variants other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public ManageRemindersLambda(final int variant, final Object activity) {
        super(1);
        this.variant = variant;
        this.activity = activity;
    }
}
