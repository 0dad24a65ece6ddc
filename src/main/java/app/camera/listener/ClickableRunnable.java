/*
 * Runnable that makes the view it holds clickable again when it runs.
 */
package app.camera.listener;

import android.view.View;

/**
 * <ul>
 * Anti fast click
 * </ul>
 */

public final class ClickableRunnable implements Runnable {

    public final View view;

    public ClickableRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);

    }
}
