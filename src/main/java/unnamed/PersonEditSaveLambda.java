package unnamed;

import com.talmevia.common.uikit.UtilKt;
import com.talmevia.pillcalendar.personpage.activity.PersonEditInformationActivity;

import e.q_2;
import e.w.c.j;
import e.w.c.k_2;

// Anon class with 0 args
public final class PersonEditSaveLambda extends k_2 implements e.w.b.a {

    public final int variant;
    public final Object activity;

    /**
     * Both variants run the same steps: dismiss progress, toast the loaded text, then finish.
     * Other variants throw NullPointerException.
     */
    @Override public final Object d() {
        switch( variant ) {
            case 0:
                ((PersonEditInformationActivity) activity).getProgressDialog().dismiss();
                String str = ((PersonEditInformationActivity) activity).getString( 2131886304 );
                j.d( str, "getString(R.string.information_modified_successfully)" );
                UtilKt.showToast( str );
                ((PersonEditInformationActivity) activity).finish();
                return q_2.a;
            case 1:
                ((PersonEditInformationActivity) activity).getProgressDialog().dismiss();
                String str2 = ((PersonEditInformationActivity) activity).getString( 2131886304 );
                j.d( str2, "getString(R.string.information_modified_successfully)" );
                UtilKt.showToast( str2 );
                ((PersonEditInformationActivity) activity).finish();
                return q_2.a;
            default:
                throw null;
        }
    }

    public PersonEditSaveLambda(final int variant, final Object activity) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }
}
