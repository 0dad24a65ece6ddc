/*
 * Binds a simple item layout with an image and three text views. inflate creates a parentless tree
 * and checks the four views in order, keeping the pending ID in n. It builds the binding only when
 * none is missing. Otherwise it throws a NullPointerException naming the first absent resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSimpleBinding {
    public final ConstraintLayout root;

    public final ImageView imageView;

    /**
     * Holds the text view from the last lookup in inflate, not the first one.
     */
    public final TextView textView;

    /**
     * Fields take their views by argument position, so the call in inflate must keep its order for
     * textView to receive the final text argument.
     */
    public ItemSimpleBinding(final ConstraintLayout root, final ImageView imageView,
            final TextView nameText, final TextView textView1, final TextView textView2) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView2;
    }

    public static ItemSimpleBinding inflate(final LayoutInflater layoutInflater) {
        final View inflate = layoutInflater.inflate(2131558510, null, false);
        int n = 2131362222;
        final ImageView imageView = inflate.findViewById(2131362222);
        if (imageView != null) {
            n = 2131362547;
            final TextView textView = inflate.findViewById(2131362547);
            if (textView != null) {
                n = 2131362549;
                final TextView textView2 = inflate.findViewById(2131362549);
                if (textView2 != null) {
                    n = 2131362663;
                    final TextView textView3 = inflate.findViewById(2131362663);
                    if (textView3 != null) {
                        // The cast requires the root element to be a ConstraintLayout; the
                        // returned tree is not attached to any parent.
                        return new ItemSimpleBinding((ConstraintLayout) inflate, imageView, textView,
                                textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public View getRoot() {
        return this.root;
    }
}
