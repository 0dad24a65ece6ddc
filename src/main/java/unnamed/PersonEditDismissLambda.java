/*
 * String callback for PersonEditInformationActivity that dismisses the progress dialog and shows a
 * toast from a fixed resource id, whichever of the two variants is used. The string is
 * null-checked but never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;


// Anon class with 1 arg
public final class PersonEditDismissLambda implements Function1<String, Unit> {

    public final int variant;
    public final Object activity;

    /**
     * A null argument throws from checkNotNullParameter before the dialog is dismissed.
     */
    @Override public final Unit invoke(String it) {
        switch( variant ) {
            case 0:
                // Both variants behave alike. The dialog is dismissed before the toast.
                Intrinsics.checkNotNullParameter(it, "it");
                ((PersonEditInformationActivity) activity).getProgressDialog().dismiss();
                UtilKt.showToastResource( 2131886431 );
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                ((PersonEditInformationActivity) activity).getProgressDialog().dismiss();
                UtilKt.showToastResource( 2131886431 );
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 or 1 reaches throw null, a NullPointerException.
                throw null;
        }
    }

    public PersonEditDismissLambda(final int variant, final Object activity) {
        this.variant = variant;
        this.activity = activity;
    }
}
