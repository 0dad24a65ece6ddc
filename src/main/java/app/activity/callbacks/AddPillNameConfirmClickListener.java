/*
 * Confirms the pill name typed into the binding's input field. Empty text puts an error on the
 * field and stops there. Otherwise the name is written onto the activity's current pill, the pill
 * list adapter is refreshed, and the activity's name dialog is closed with its focus cleared. The
 * activity's `_addPillAdapter` must already be assigned for a non-empty confirm to finish.
 */
package app.activity.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.pillcalendar.homepage.activity.AddRemindersActivity;
import com.talmevia.pillcalendar.model.TimeSetupModel;
import app.home.addtime.PillListAdapter2;
import app.ui.binding.LoginFormBinding;

import kotlin.jvm.internal.Intrinsics;

// 添加药丸名称确认点击监听器
public final class AddPillNameConfirmClickListener implements View.OnClickListener {
    public final LoginFormBinding inputBinding;
    public final AddRemindersActivity activity;

    public AddPillNameConfirmClickListener(LoginFormBinding inputBinding, AddRemindersActivity activity) {
        this.inputBinding = inputBinding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(inputBinding, "$this_apply");
        // `String.valueOf` turns a null text into the four-letter string "null", so a null field
        // gets past the emptiness check.
        String name = String.valueOf(inputBinding.inputField.getText());
        // Only a zero-length name is refused; a name made only of spaces is accepted.
        boolean isEmpty = name.length() == 0;
        if (isEmpty) {
            inputBinding.inputField.setError(activity.getString(2131886384));
            return;
        }
        TimeSetupModel.PillInfo pillInfo = activity.pillInfo;
        // A missing pill is skipped without notice, but the list is still refreshed and the dialog
        // still closed.
        if (pillInfo != null) {
            pillInfo.setName(name);
        }
        PillListAdapter2 adapter = activity._addPillAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            activity.getPillNameDialog().dismiss();
            activity.getPillNameDialogBinding().inputField.clearFocus();
            return;
        }
        // An unassigned adapter throws Kotlin's `UninitializedPropertyAccessException` here, after
        // the name has already been written to the pill.
        Intrinsics.throwUninitializedPropertyAccessException("_addPillAdapter");
        throw null;
    }
}
