/*
 * Binds a list panel with a button, an image, a RecyclerView and a title text view. inflate
 * creates a parentless tree and checks the four views in a fixed order. If all exist it builds the
 * binding, which keeps the root, the button, the image and the list. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
    public final ConstraintLayout root;

    public final Button button;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    /**
     * Arguments are taken by position, in the same order inflate looks the views up.
     */
    public ListPanelBinding(final ConstraintLayout root, final Button button, final ImageView imageView, final RecyclerView recyclerView, final TextView titleView) {
        this.root = root;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public static ListPanelBinding inflate(final LayoutInflater layoutInflater) {
        // The tree is returned detached; the caller must add getRoot() to a window or container.
        final View inflate = layoutInflater.inflate(2131558437, null, false);
        // n holds the ID being looked up, so a null result leaves the failing ID ready for the
        // exception message.
        int n = 2131361920;
        final Button button = inflate.findViewById(2131361920);
        if (button != null) {
            n = 2131362189;
            final ImageView imageView = inflate.findViewById(2131362189);
            if (imageView != null) {
                n = 2131362413;
                final RecyclerView recyclerView = inflate.findViewById(2131362413);
                if (recyclerView != null) {
                    n = 2131362655;
                    final TextView textView = inflate.findViewById(2131362655);
                    if (textView != null) {
                        // The root element must be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        return new ListPanelBinding((ConstraintLayout) inflate, button, imageView, recyclerView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public View getRoot() {
        return root;
    }
}
