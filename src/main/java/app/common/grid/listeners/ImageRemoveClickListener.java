/*
 * Deletes one image cell. It finds the cell's current index among the grid's children, removes
 * that entry from data, notifies the listener, and then removes the view.
 */
package app.common.grid.listeners;

import android.view.View;

import com.talmevia.common.uikit.view.ImageGridView;

public final class ImageRemoveClickListener implements View.OnClickListener {
    public final ImageGridView grid;
    public final ImageGridView.ImageItemHolder item;

    @Override
    public final void onClick(View v) {
        View view = item.rootView;
        int index = grid.indexOfChild(view);
        // Read before the removal, so the listener still receives the deleted path.
        String str = grid.data.get(index);
        grid.data.remove(index);
        ImageGridView.OnChildViewClickListener onChildViewClickListener = grid.onClickChildViewListener;
        if (onChildViewClickListener != null) {
            onChildViewClickListener.onDeleteClick(index, str);
        }
        grid.removeView(view);
        // Restore the add button once the grid is no longer full
        if (grid.data.size() + 1 == 3) {
            // Runs only when exactly two entries remain, for example after removing one of three
            // images.
            grid.updateAddButton();
        }
    }

    public ImageRemoveClickListener(ImageGridView imageGridView, ImageGridView.ImageItemHolder imageItemHolder) {
        grid = imageGridView;
        item = imageItemHolder;
    }
}
