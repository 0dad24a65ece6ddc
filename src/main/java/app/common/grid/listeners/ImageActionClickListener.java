/*
 * Forwards a click on the grid's action view to onMoreClick of the grid's child-click listener.
 * The listener is read at click time, so a later assignment applies. With no listener set, the
 * click does nothing.
 */
package app.common.grid.listeners;

import android.view.View;

import com.talmevia.common.uikit.view.ImageGridView;

public final class ImageActionClickListener implements View.OnClickListener {
    public final ImageGridView grid;

    @Override
    public final void onClick(View v) {
        ImageGridView.OnChildViewClickListener onChildViewClickListener = grid.onClickChildViewListener;
        if (onChildViewClickListener != null) {
            onChildViewClickListener.onMoreClick();
        }
    }

    public ImageActionClickListener(ImageGridView imageGridView) {
        grid = imageGridView;
    }
}
