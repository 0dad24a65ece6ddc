/*
 * Deletes a pill row on click, then leaves edit mode once one row or fewer remains.
 */
package app.home.addtime;

import android.view.View;

public final class RemoveRowClickListener implements View.OnClickListener {

    public final PillListAdapter adapter;

    public final int position;

    public RemoveRowClickListener(PillListAdapter pillListAdapter, int position) {
        this.adapter = pillListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // At least one pill always stays in the list.
        if (adapter.getItemCount() > 1) {
            adapter.pills.remove(position);
            adapter.notifyDataSetChanged();
            // onPillDelete runs after the list is refreshed and only when a row was removed.
            adapter.onPillDelete.invoke();
        }
        // Checked after removal, so 2 rows becoming 1 also turns edit mode off.
        if (adapter.getItemCount() <= 1) {
            adapter.setAllEditMode(false);
        }
    }
}
