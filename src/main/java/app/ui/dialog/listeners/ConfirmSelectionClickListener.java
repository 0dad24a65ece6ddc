/*
 * Turns the switch-type dialog's checked list into a one-based choice, passes it to onDoneClick,
 * and then dismisses the dialog.
 */
package app.ui.dialog.listeners;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class ConfirmSelectionClickListener implements View.OnClickListener {
    public final SwitchTypeDialog owner;

    @Override
    public final void onClick(View v) {
        SwitchTypeDialog dialog = owner;
        int index = 0;
        Iterator<Pair<Boolean, String>> it = dialog.getAdapter().getList().iterator();
        int position = 0;
        // Remember the position of the last checked entry
        while (it.hasNext()) {
            Pair<Boolean, String> item = it.next();
            int next = position + 1;
            // This is only true after int overflow past Integer.MAX_VALUE entries, where the
            // Kotlin index check throws.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (item.getFirst()) {
                index = position;
            }
            position = next;
        }
        Function1<Integer, Unit> onDoneClick = dialog.getOnDoneClick();
        // Adds one to give a one-based result. For example, checks of [false, true, true] give
        // index 2 and pass 3. With nothing checked, index stays 0 and 1 is passed.
        onDoneClick.invoke(index + 1);
        dialog.dismiss();
    }

    public ConfirmSelectionClickListener(SwitchTypeDialog switchTypeDialog) {
        owner = switchTypeDialog;
    }
}
