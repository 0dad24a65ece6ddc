package app.ui.dialog.listeners;

import android.view.View;

import e.i;
import e.q_2;
import e.s.j;
import e.w.b.l;

import java.util.Iterator;

public final class ConfirmSelectionClickListener implements View.OnClickListener {
    public final SwitchTypeDialog owner;

    @Override
    public final void onClick(View v) {
        SwitchTypeDialog dialog = owner;
        // Defaults to the first entry when nothing is checked; if several are checked, the last
        // wins.
        int index = 0;
        Iterator<i<Boolean, String>> it = dialog.getAdapter().getList().iterator();
        int position = 0;
        // Remember the position of the last checked entry
        while (it.hasNext()) {
            i<Boolean, String> item = it.next();
            int next = position + 1;
            // Reached only if the counter overflows, and then ends in an exception.
            if (position < 0) {
                j.W();
                throw null;
            }
            if (item.g) {
                index = position;
            }
            position = next;
        }
        l<Integer, q_2> onDoneClick = dialog.onDoneClick;
        // Sent 1-based: the third entry, position 2, is reported as 3.
        onDoneClick.b(index + 1);
        dialog.dismiss();
    }

    public ConfirmSelectionClickListener(SwitchTypeDialog switchTypeDialog) {
        owner = switchTypeDialog;
    }
}
