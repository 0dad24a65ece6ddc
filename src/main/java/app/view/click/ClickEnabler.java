package app.view.click;

import android.view.View;

/**
 * A {@link Runnable} implementation for restore click state of view, used in {@link app.recycler.click.ViewClickListener}
 */
public final class ClickEnabler implements Runnable {
    public final View view;

    public ClickEnabler(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Undoes ViewClickListener's setClickable(false) once the posted delay has passed.
        view.setClickable(true);
    }
}
