/*
 * Binds a list layout with a RecyclerView and three text views. inflate may attach the new tree to
 * a parent, then checks the four views in order. If all are present it builds the binding, which
 * maps the text views to the empty, title and footer fields. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {
    public final ConstraintLayout root;

    public final TextView emptyText;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView footerText;

    /**
     * The three text arguments map to emptyText, titleText and footerText in that order, so
     * inflate must pass them in lookup order.
     */
    public RecyclerListBinding(final ConstraintLayout root, final RecyclerView recyclerView, final TextView textView1, final TextView textView2, final TextView textView3) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyText = textView1;
        this.titleText = textView2;
        this.footerText = textView3;
    }

    /**
     * b chooses whether the new view is added to viewGroup; viewGroup is always passed to the
     * inflater for layout parameters.
     */
    public static RecyclerListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // A non-null viewGroup lets the inflater create layout parameters for the root that suit
        // that parent, while false keeps it unattached here.
        final View inflate = layoutInflater.inflate(2131558495, viewGroup, false);
        // With b true, viewGroup must be non-null; the add comes before the lookups, so the view
        // stays attached even if a lookup below throws.
        if (b) {
            viewGroup.addView(inflate);
        }
        int n = 2131362413;
        final RecyclerView recyclerView = inflate.findViewById(2131362413);
        if (recyclerView != null) {
            n = 2131362590;
            final TextView textView = inflate.findViewById(2131362590);
            if (textView != null) {
                n = 2131362601;
                final TextView textView2 = inflate.findViewById(2131362601);
                if (textView2 != null) {
                    n = 2131362655;
                    final TextView textView3 = inflate.findViewById(2131362655);
                    if (textView3 != null) {
                        // n ends as the last text view's ID, so reaching here means all four
                        // lookups succeeded; the root must be a ConstraintLayout.
                        return new RecyclerListBinding((ConstraintLayout) inflate, recyclerView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

}
