/*
 * Sends a click on a home reminder row to the adapter's onItemClick function with the row's
 * position.
 */
package app.home.addtime;

import android.view.View;

public final class ItemPickerClickListener implements View.OnClickListener {

    public final HomeRemindersAdapter adapter;

    public final int position;

    public ItemPickerClickListener(HomeRemindersAdapter addTimeAdapter, int position) {
        this.adapter = addTimeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HomeRemindersAdapter addTimeAdapter = this.adapter;
        int position = this.position;
        // No null check: onItemClick must be set before rows can be clicked.
        addTimeAdapter.onItemClick.invoke(position);
    }
}
