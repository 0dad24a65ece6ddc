/*
 * No-argument callback for PersonEditInformationActivity. It dismisses the progress dialog, shows
 * a toast with a string loaded by resource id and then calls finish() on the activity. Both
 * variants run the same steps, and any other variant throws NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;


// Anon class with 0 args
public final class PersonEditSaveLambda implements Function0<Unit> {

    public final int variant;
    public final Object activity;

    @Override public final Unit invoke() {
        switch( variant ) {
            case 0:
                ((PersonEditInformationActivity) activity).getProgressDialog().dismiss();
                String str = ((PersonEditInformationActivity) activity).getString( 2131886304 );
                // If getString returned null this throws, so showToast never receives null.
                Intrinsics.checkNotNullExpressionValue( str, "getString(R.string.information_modified_successfully)" );
                UtilKt.showToast( str );
                ((PersonEditInformationActivity) activity).finish();
                return Unit.INSTANCE;
            case 1:
                ((PersonEditInformationActivity) activity).getProgressDialog().dismiss();
                String str2 = ((PersonEditInformationActivity) activity).getString( 2131886304 );
                Intrinsics.checkNotNullExpressionValue( str2, "getString(R.string.information_modified_successfully)" );
                UtilKt.showToast( str2 );
                ((PersonEditInformationActivity) activity).finish();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public PersonEditSaveLambda(final int variant, final Object activity) {
        this.variant = variant;
        this.activity = activity;
    }
}
