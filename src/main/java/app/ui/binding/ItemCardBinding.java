/*
 * Binds a card item layout with two images and four text views. inflate looks them up in a fixed
 * order on a parentless tree, storing each ID in n before its lookup. If all six exist it passes
 * them positionally to the constructor, which keeps the root, one image and two text views. The
 * first missing view produces a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding {
    public final ConstraintLayout root;

    public final ImageView imageView;

    public final TextView subtitleText;

    public final TextView contentText;

    /**
     * Fields take their views by argument position, so the call in inflate must keep this order.
     * imageView gets the second image argument and contentText the second text argument.
     */
    public ItemCardBinding(final ConstraintLayout root, final ImageView imageView,
            final ImageView imageView3, final TextView textView, final TextView textView2,
            final TextView textView3, final TextView subtitleText) {
        this.root = root;
        this.imageView = imageView3;
        this.contentText = textView2;
        this.subtitleText = subtitleText;
    }

    /**
     * The result is detached; add getRoot() to a container before it is shown.
     */
    public static ItemCardBinding inflate(final LayoutInflater layoutInflater) {
        final View inflate = layoutInflater.inflate(2131558428, null, false);
        // n always holds the ID of the pending lookup, so the failure message points at the first
        // absent view; for example, if only the fourth text view is missing, n holds its ID at the
        // throw.
        int n = 2131362170;
        final ImageView imageView = inflate.findViewById(2131362170);
        if (imageView != null) {
            n = 2131362189;
            final ImageView imageView2 = inflate.findViewById(2131362189);
            if (imageView2 != null) {
                n = 2131362520;
                final TextView textView = inflate.findViewById(2131362520);
                if (textView != null) {
                    n = 2131362522;
                    final TextView textView2 = inflate.findViewById(2131362522);
                    if (textView2 != null) {
                        n = 2131362655;
                        final TextView textView3 = inflate.findViewById(2131362655);
                        if (textView3 != null) {
                            n = 2131362660;
                            final TextView textView4 = inflate.findViewById(2131362660);
                            if (textView4 != null) {
                                // Argument order here must match the constructor; subtitleText
                                // takes the last text view, the one looked up just before this
                                // call.
                                return new ItemCardBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // If n is not a valid resource ID, getResourceName throws Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public View getRoot() {
        return root;
    }
}
