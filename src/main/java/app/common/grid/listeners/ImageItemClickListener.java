/*
 * Reports a tap on one image cell to the grid's child-click listener, passing the cell's image
 * view, its index and its stored path.
 */
package app.common.grid.listeners;

import android.view.View;

import com.talmevia.common.uikit.view.ImageGridView;

public final class ImageItemClickListener implements View.OnClickListener {
    public final ImageGridView grid;
    public final ImageGridView.ImageItemHolder item;

    @Override
    public final void onClick(View v) {
        ImageGridView grid2 = grid;
        ImageGridView.ImageItemHolder itemHolder = item;
        // The index is looked up on each click, not stored, so it follows earlier removals. Data
        // is read at the same index, so the grid's children and data must line up.
        int index = grid2.indexOfChild(itemHolder.rootView);
        ImageGridView.OnChildViewClickListener onChildViewClickListener = grid2.onClickChildViewListener;
        if (onChildViewClickListener != null) {
            onChildViewClickListener.onImageClick(itemHolder.imageView, index, grid2.data.get(index));
        }
    }

    public ImageItemClickListener(ImageGridView imageGridView, ImageGridView.ImageItemHolder imageItemHolder) {
        grid = imageGridView;
        item = imageItemHolder;
    }
}
