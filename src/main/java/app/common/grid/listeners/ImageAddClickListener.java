/*
 * Forwards a click on the grid's add view to onAddClick of the grid's current child-click
 * listener. A null listener makes the click a no-op.
 */
package app.common.grid.listeners;

import android.view.View;

import com.talmevia.common.uikit.view.ImageGridView;

public final class ImageAddClickListener implements View.OnClickListener {
    public final ImageGridView grid;

    @Override
    public final void onClick(View v) {
        ImageGridView.OnChildViewClickListener onChildViewClickListener = grid.onClickChildViewListener;
        if (onChildViewClickListener != null) {
            onChildViewClickListener.onAddClick();
        }
    }

    public ImageAddClickListener(ImageGridView imageGridView) {
        grid = imageGridView;
    }
}
