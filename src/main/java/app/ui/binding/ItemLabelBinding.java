/*
 * Binds a label item with an image, a QMUI font-fit text view and an AppCompat text view. inflate
 * may attach the new tree to a parent before it checks the three views in order. If all three are
 * present it builds the binding, which stores each one in a field. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.QMUIFontFitTextView;

public final class ItemLabelBinding {
    public final ConstraintLayout root;

    public final QMUIFontFitTextView fontFitText;

    public final ImageView imageView;

    public final AppCompatTextView labelText;

    /**
     * Arguments are assigned by position, in the order inflate looks them up: image, font-fit
     * text, then label.
     */
    public ItemLabelBinding(final ConstraintLayout root, final ImageView imageView, final QMUIFontFitTextView fontFitText, final AppCompatTextView labelText) {
        this.root = root;
        this.imageView = imageView;
        this.fontFitText = fontFitText;
        this.labelText = labelText;
    }

    public static ItemLabelBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Using viewGroup as the inflation root with attachToRoot false gives the root layout
        // parameters suited to that parent without adding it.
        final View inflate = layoutInflater.inflate(2131558508, viewGroup, false);
        // With b true, viewGroup must be non-null; the add happens before the lookups, so a later
        // failure leaves the view attached.
        if (b) {
            viewGroup.addView(inflate);
        }
        int n = 2131362229;
        final ImageView imageView = inflate.findViewById(2131362229);
        if (imageView != null) {
            n = 2131362589;
            final QMUIFontFitTextView qmuiFontFitTextView = inflate.findViewById(2131362589);
            if (qmuiFontFitTextView != null) {
                n = 2131362645;
                final AppCompatTextView appCompatTextView = inflate.findViewById(2131362645);
                if (appCompatTextView != null) {
                    // The root element must be a ConstraintLayout for this cast to succeed.
                    return new ItemLabelBinding((ConstraintLayout) inflate, imageView, qmuiFontFitTextView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

}
