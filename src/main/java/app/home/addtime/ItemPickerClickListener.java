package app.home.addtime;

import android.view.View;

public final class ItemPickerClickListener implements View.OnClickListener {

    public final AddTimeAdapter adapter;

    public final int position;

    public ItemPickerClickListener(AddTimeAdapter addTimeAdapter, int position) {
        this.adapter = addTimeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AddTimeAdapter addTimeAdapter = this.adapter;
        int position = this.position;
        e.w.c.j.e(addTimeAdapter, "this$0");
        // onItemClick has no null check. It must be set before any click, or Java throws
        // NullPointerException.
        addTimeAdapter.onItemClick.b(position);
    }
}
