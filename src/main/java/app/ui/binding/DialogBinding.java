/*
 * Wraps a dialog layout so callers reach its child views through fields instead of repeated
 * lookups. inflate builds the view tree with no parent and looks up six children by ID in a fixed
 * order. When all six exist it passes them to the constructor, which keeps the root, the button
 * and the thumbnail image. The first missing view ends the chain and is reported as a
 * NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogBinding {
    public final ConstraintLayout root;

    public final Button actionButton;

    public final ImageView thumbnailView;

    public DialogBinding(final ConstraintLayout root, final Button actionButton, final ImageView thumbnailView, final TextView textView1, final TextView textView2, final TextView textView3, final TextView textView4) {
        this.root = root;
        this.actionButton = actionButton;
        this.thumbnailView = thumbnailView;
    }

    public static DialogBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false the tree is detached, so the caller must add
        // getRoot() to a window or container.
        final View inflate = layoutInflater.inflate(2131558432, null, false);
        // n is set to each ID just before that ID is looked up, so a failed check leaves n naming
        // the missing view. For example, if the button is found but the image is not, n holds the
        // image ID when control reaches the throw.
        int n = 2131361908;
        final Button button = inflate.findViewById(2131361908);
        if (button != null) {
            n = 2131362173;
            final ImageView imageView = inflate.findViewById(2131362173);
            if (imageView != null) {
                n = 2131362529;
                final TextView textView = inflate.findViewById(2131362529);
                if (textView != null) {
                    n = 2131362535;
                    final TextView textView2 = inflate.findViewById(2131362535);
                    if (textView2 != null) {
                        n = 2131362536;
                        final TextView textView3 = inflate.findViewById(2131362536);
                        if (textView3 != null) {
                            n = 2131362537;
                            final TextView textView4 = inflate.findViewById(2131362537);
                            if (textView4 != null) {
                                // The cast requires the layout's root element to be a
                                // ConstraintLayout, or a ClassCastException is thrown here.
                                return new DialogBinding((ConstraintLayout) inflate, button, imageView, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public View getRoot() {
        return root;
    }
}
