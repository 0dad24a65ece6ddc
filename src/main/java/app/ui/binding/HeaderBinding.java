/*
 * Binds an already inflated header view to an image and two text views. Unlike the inflate
 * methods, bind takes an existing view, so it suits layouts pulled in by include or created
 * elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding {
    public final ConstraintLayout root;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView valueText;

    public HeaderBinding(final ConstraintLayout root, final ImageView imageView, final TextView textView1, final TextView textView2) {
        this.root = root;
        this.imageView = imageView;
        this.titleText = textView1;
        this.valueText = textView2;
    }

    /**
     * Looks up the image, the title and the value in that order, and throws a NullPointerException
     * naming the first ID that returns null.
     */
    public static HeaderBinding bind(final View view) {
        int n = 2131362196;
        final ImageView imageView = view.findViewById(2131362196);
        if (imageView != null) {
            n = 2131362628;
            final TextView textView = view.findViewById(2131362628);
            if (textView != null) {
                n = 2131362655;
                final TextView textView2 = view.findViewById(2131362655);
                if (textView2 != null) {
                    // The passed view itself becomes root, so it must be the ConstraintLayout and
                    // not a child or wrapper of it.
                    return new HeaderBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

}
