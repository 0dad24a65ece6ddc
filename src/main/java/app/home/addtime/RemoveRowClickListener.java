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
        PillListAdapter pillListAdapter = this.adapter;
        int position = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pillListAdapter, "this$0");
        // At least one pill always stays in the list.
        if (pillListAdapter.getItemCount() > 1) {
            pillListAdapter.pills.remove(position);
            pillListAdapter.notifyDataSetChanged();
            pillListAdapter.onPillDelete.invoke();
        }
        // This check runs after the removal. For example, going from 2 pills to 1 also turns edit
        // mode off.
        if (pillListAdapter.getItemCount() <= 1) {
            pillListAdapter.setAllEditMode(false);
        }
    }
}
