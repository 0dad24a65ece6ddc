/*
 * Static helpers that take an ImageGridView child-click listener. Both bodies are empty, so calls
 * to them have no effect.
 */
package app.common.grid.listeners;

import com.talmevia.common.uikit.view.ImageGridView;

public final class ImageGridNotifier {
    public static void notifyAddClicked(ImageGridView.OnChildViewClickListener listener) {
    }

    public static void notifyItemSelected(ImageGridView.OnChildViewClickListener listener, int position, String path) {
    }
}
