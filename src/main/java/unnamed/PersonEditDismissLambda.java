package unnamed;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

import e.q_2;
import e.w.c.j;
import e.w.c.k_2;

// Anon class with 1 arg
public final class PersonEditDismissLambda extends k_2 implements e.w.b.l {

    public final int variant;
    public final Object activity;

    @Override public final Object b(Object it) {
        switch( variant ) {
            case 0:
                // Both variants behave alike. The argument is cast to String, so another type
                // throws ClassCastException. The dialog is dismissed before the toast.
                j.e((String) it, "it");
                ((PersonEditInformationActivity) activity).getProgressDialog().dismiss();
                UtilKt.showToastResource( 2131886431 );
                return q_2.a;
            case 1:
                j.e((String) it, "it");
                ((PersonEditInformationActivity) activity).getProgressDialog().dismiss();
                UtilKt.showToastResource( 2131886431 );
                return q_2.a;
            default:
                // Variants other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public PersonEditDismissLambda(final int variant, final Object activity) {
        super(1);
        this.variant = variant;
        this.activity = activity;
    }
}
