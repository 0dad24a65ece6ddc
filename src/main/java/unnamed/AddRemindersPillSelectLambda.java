/*
 * Callback taking a position and a PillInfo, with its action chosen by variant. Every case stores
 * the pill in the activity's pillInfo field and then opens a dialog: the number picker for variant
 * 0, the image dialog for variant 1 and the pill-name dialog for variant 2. The integer is unboxed
 * but its value is never used. Any other variant reaches throw null, a NullPointerException.
 */
package unnamed;

import android.util.Log;

import app.home.addtime.PillListAdapter2;
import app.activity.callbacks.PillNumberPickerListener;
import app.common.dialog.NumberPickerDialog;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;
import com.talmevia.pillcalendar.model.TimeSetupModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Anon class with 2 args
public final class AddRemindersPillSelectLambda implements Function2<Integer, TimeSetupModel.PillInfo, Unit> {

    public final int variant;
    public final Object activity;

    @Override public final Unit invoke(Integer integer, TimeSetupModel.PillInfo pillInfo) {
        switch( variant ) {
            case 0:
                ((Number) integer).intValue();
                TimeSetupModel.PillInfo pillInfo1 = (TimeSetupModel.PillInfo) pillInfo;
                // A null pill throws here, before the activity's pillInfo changes.
                Intrinsics.checkNotNullParameter(pillInfo1, "pill");
                ((AddRemindersActivity) activity).pillInfo = pillInfo1;
                Log.d("TAG", Intrinsics.stringPlus("initView: ",pillInfo1.getNum()));
                // The picker starts at the pill's current count, so a pill whose getNum() is 3
                // opens showing 3.
                NumberPickerDialog picker = ((AddRemindersActivity) activity).getBluetoothDialog();
                picker.setValue( pillInfo1.getNum() );
                picker.show();
                NumberPickerDialog pickerDialog =  ((AddRemindersActivity) activity).getBluetoothDialog();
                PillListAdapter2 adapter = ((AddRemindersActivity) activity)._addPillAdapter;
                if ( adapter != null ) {
                    Intrinsics.checkNotNullParameter( pickerDialog, "<this>" );
                    Intrinsics.checkNotNullParameter( adapter, "adapter" );
                    // Each time the dialog opens, a new PillNumberPickerListener holding this pill
                    // and the add-pill adapter is set on the picker.
                    pickerDialog.picker.setOnSelectedDateChangedListener( new PillNumberPickerListener( pillInfo1, adapter ) );
                    return Unit.INSTANCE;
                } else {
                    // If _addPillAdapter was never set, this throws
                    // UninitializedPropertyAccessException after the dialog is already showing,
                    // and the throw null below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("_addPillAdapter");
                    throw null;
                }
            case 1:
                ((Number) integer).intValue();
                TimeSetupModel.PillInfo selectedPill = (TimeSetupModel.PillInfo) pillInfo;
                Intrinsics.checkNotNullParameter(selectedPill, "pill");
                ((AddRemindersActivity) activity).pillInfo = selectedPill;
                ((AddRemindersActivity) activity).getImageDialog().show();
                return Unit.INSTANCE;
            // Variant 2 clears any old error, fills the field with the pill name and puts the
            // cursor after its last character before the dialog opens.
            case 2:
                ((Number) integer).intValue();
                TimeSetupModel.PillInfo pillInfo2 = (TimeSetupModel.PillInfo) pillInfo;
                Intrinsics.checkNotNullParameter(pillInfo2, "pill");
                ((AddRemindersActivity) activity).pillInfo = pillInfo2;
                ((AddRemindersActivity) activity).getPillNameDialogBinding().inputField.setError(null);
                ((AddRemindersActivity) activity).getPillNameDialogBinding().inputField.setText(pillInfo2.getName());
                ((AddRemindersActivity) activity).getPillNameDialogBinding().inputField.setSelection(pillInfo2.getName().length());
                ((AddRemindersActivity) activity).getPillNameDialog().show();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public AddRemindersPillSelectLambda(final int variant, final Object activity) {
        this.variant = variant;
        this.activity = activity;
    }
}
