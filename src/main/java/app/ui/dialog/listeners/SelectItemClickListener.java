/*
 * Marks the row at the captured index as the selected type and then signals onSelectionDone, so
 * the done handler sees the updated selection.
 */
package app.ui.dialog.listeners;

import android.view.View;

public final class SelectItemClickListener implements View.OnClickListener {
    public final TypeAdapter owner;
    public final int index;

    @Override
    public final void onClick(View v) {
        TypeAdapter adapter = owner;
        int i = index;
        adapter.selectType(i);
        adapter.getOnSelectionDone().invoke();
    }

    public SelectItemClickListener(TypeAdapter typeAdapter, int i) {
        owner = typeAdapter;
        index = i;
    }
}
