/*
 * Binds a title item with an image, an AppCompat label and a value text view. inflate builds a
 * detached tree and checks the three views in order. When all are present it hands them to the
 * constructor, which stores each one. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTitleBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView labelText;

    public final ImageView imageView;

    public final TextView valueText;

    /**
     * Views are assigned by position; inflate passes them in lookup order, image first, then
     * label, then value.
     */
    public ItemTitleBinding(final ConstraintLayout root, final ImageView imageView, final AppCompatTextView labelText, final TextView valueText) {
        this.root = root;
        this.imageView = imageView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public static ItemTitleBinding inflate(final LayoutInflater layoutInflater) {
        // Inflated with no parent, so the caller must attach getRoot() and any root layout
        // parameters are not applied yet.
        final View inflate = layoutInflater.inflate(2131558621, null, false);
        int n = 2131362227;
        final ImageView imageView = inflate.findViewById(2131362227);
        if (imageView != null) {
            n = 2131362649;
            final AppCompatTextView appCompatTextView = inflate.findViewById(2131362649);
            if (appCompatTextView != null) {
                n = 2131362655;
                final TextView textView = inflate.findViewById(2131362655);
                if (textView != null) {
                    // n was last set to the value view's ID, so reaching here means all three
                    // lookups succeeded; the root must be a ConstraintLayout.
                    return new ItemTitleBinding((ConstraintLayout) inflate, imageView, appCompatTextView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public View getRoot() {
        return root;
    }
}
