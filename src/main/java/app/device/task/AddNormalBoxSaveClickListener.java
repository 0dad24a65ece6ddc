package app.device.task;

import android.view.View;

import com.talmevia.pillcalendar.personpage.activity.AddNormalBoxActivity;

/**
 * Validates the box name before adding a box.
 */
public final class AddNormalBoxSaveClickListener implements View.OnClickListener {
    public final AddNormalBoxActivity activity;

    public AddNormalBoxSaveClickListener(AddNormalBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String name = this.activity.getBinding().nameInput.getText().toString();
        // The check is on length only, so a name of only spaces passes. An empty name sets an
        // error on the input and starts no task.
        if (name.length() > 0) {
            e.a.a.a.v0.m.j1.c_2.V(n.p.q_2.a(this.activity), k.a.j0.b_4, null,
                    new AddBoxTask(name, this.activity, null), 2, null);
        } else {
            this.activity.getBinding().nameInput.setError(this.activity.getString(2131886384));
        }
    }
}
