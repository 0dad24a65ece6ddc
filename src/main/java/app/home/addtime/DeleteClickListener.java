/*
 * Passes a time-setup row's position, boxed as an Integer, to the adapter's date-change listener
 * when the row is clicked.
 */
package app.home.addtime;

import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {

    public final TimeSetupAdapter adapter;
    public final int position;

    public DeleteClickListener(TimeSetupAdapter timeSetupAdapter, int position) {
        this.adapter = timeSetupAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is called without a null check, so it must be set before a click.
        adapter.getDateChangeListener().invoke(Integer.valueOf(position));
    }
}
