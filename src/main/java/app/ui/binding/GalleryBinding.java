/*
 * Binds a gallery layout holding an image, a RecyclerView and a text view. inflate creates a
 * detached tree, checks all three views in order and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryBinding {
    public final ConstraintLayout root;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    /**
     * Keeps the root, the image and the list; the caller must set the RecyclerView's adapter and
     * layout manager itself.
     */
    public GalleryBinding(final ConstraintLayout root, final ImageView imageView, final RecyclerView recyclerView, final TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public static GalleryBinding inflate(final LayoutInflater layoutInflater) {
        final View inflate = layoutInflater.inflate(2131558431, null, false);
        // n tracks the ID about to be looked up, so a null result leaves the failing ID in n for
        // the message.
        int n = 2131362189;
        final ImageView imageView = inflate.findViewById(2131362189);
        if (imageView != null) {
            n = 2131362413;
            final RecyclerView recyclerView = inflate.findViewById(2131362413);
            if (recyclerView != null) {
                n = 2131362655;
                final TextView textView = inflate.findViewById(2131362655);
                if (textView != null) {
                    // The root element must be a ConstraintLayout, or this cast fails.
                    return new GalleryBinding((ConstraintLayout) inflate, imageView, recyclerView, textView);
                }
            }
        }
        // The thrown message carries the resource name of n, for example the list's ID when the
        // image was found but the list was not.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public View getRoot() {
        return root;
    }
}
