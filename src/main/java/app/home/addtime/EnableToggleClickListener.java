/*
 * Toggles a reminder's enabled flag, but only after the adapter's onItemSwitch callback accepts
 * the new value for that row.
 */
package app.home.addtime;

import android.view.View;

public final class EnableToggleClickListener implements View.OnClickListener {

    public final HomeRemindersAdapter adapter;

    public final int position;

    public EnableToggleClickListener(HomeRemindersAdapter addTimeAdapter, int position) {
        this.adapter = addTimeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HomeRemindersAdapter addTimeAdapter = this.adapter;
        int position = this.position;
        // The callback gets the proposed state, the inverse of the current one; e.g. an enabled
        // reminder passes false, and a false reply leaves it enabled and skips the refresh.
        if (addTimeAdapter.onItemSwitch.invoke(Integer.valueOf(position), Boolean.valueOf(!addTimeAdapter.items.get(position).getBean().getEnable())).booleanValue()) {
            addTimeAdapter.items.get(position).getBean().setEnable(!addTimeAdapter.items.get(position).getBean().getEnable());
            addTimeAdapter.notifyDataSetChanged();
        }
    }
}
