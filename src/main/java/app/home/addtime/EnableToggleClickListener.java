package app.home.addtime;

import android.view.View;

public final class EnableToggleClickListener implements View.OnClickListener {

    public final AddTimeAdapter adapter;

    public final int position;

    public EnableToggleClickListener(AddTimeAdapter addTimeAdapter, int position) {
        this.adapter = addTimeAdapter;
        this.position = position;
    }

    /**
     * onItemSwitch receives the requested new state, the inverse of the current flag. Its boolean
     * result decides whether the flag is flipped and the adapter refreshed.
     */
    @Override
    public final void onClick(View view) {
        AddTimeAdapter addTimeAdapter = this.adapter;
        int position = this.position;
        e.w.c.j.e(addTimeAdapter, "this$0");
        if (addTimeAdapter.onItemSwitch.h(Integer.valueOf(position), Boolean.valueOf(!addTimeAdapter.items.get(position).getBean().getEnable())).booleanValue()) {
            addTimeAdapter.items.get(position).getBean().setEnable(!addTimeAdapter.items.get(position).getBean().getEnable());
            addTimeAdapter.adapter.b();
        }
    }
}
