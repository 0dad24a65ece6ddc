package unnamed;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.PillBoxEditActivity;

import e.q_2;
import e.w.c.k_2;

// Anon class with 0 args
public final class PillBoxEditDialogLambda extends k_2 implements e.w.b.a {

    public final int variant;
    public final Object activity;

    /**
     * Variant 0 shows the presenter; variant 1 shows a toast and then dismisses it. Any other
     * variant throws NullPointerException.
     */
    @Override public final Object d() {
        switch( variant ) {
            case 0:
                PillBoxEditActivity.presenterOf( (PillBoxEditActivity) activity ).show();
                return q_2.a;
            case 1:
                UtilKt.showToastResource( 2131886431 );
                PillBoxEditActivity.presenterOf( (PillBoxEditActivity) activity ).dismiss();
                return q_2.a;
            default:
                throw null;
        }
    }

    public PillBoxEditDialogLambda(final int variant, final Object activity) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }
}
