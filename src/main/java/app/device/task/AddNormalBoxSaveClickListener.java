/*
 * Checks the box name typed into AddNormalBoxActivity. A non-empty name starts AddBoxCoroutine on
 * the IO dispatcher in the activity's lifecycle scope, and an empty one puts an error on the name
 * field.
 */
package app.device.task;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity;

public final class AddNormalBoxSaveClickListener implements View.OnClickListener {
    public final AddNormalBoxActivity activity;

    public AddNormalBoxSaveClickListener(AddNormalBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String name = this.activity.getBinding().nameInput.getText().toString();
        // Only an empty string fails this check; a name made only of spaces has a length above
        // zero and is passed on.
        if (name.length() > 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new AddBoxCoroutine(name, this.activity).invoke(continuation));
        } else {
            this.activity.getBinding().nameInput.setError(this.activity.getString(2131886384));
        }
    }
}
