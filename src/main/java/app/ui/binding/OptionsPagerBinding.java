/*
 * Binds a fixed layout with a CoordinatorLayout root to three RadioButtons and a ViewPager2.
 * inflate creates a detached tree, and bind looks up six ids in order, throwing on the first
 * absent one. The inner ConstraintLayout and the RadioGroup must exist but are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for a layout with a radio group of three options and a
 * {@link ViewPager2}.
 */
public final class OptionsPagerBinding {

    /** The root view. */
    public final CoordinatorLayout root;

    public final RadioButton firstOption;

    public final RadioButton secondOption;

    public final RadioButton rbHomeShop;

    public final ViewPager2 pager;

    /**
     * Positional: thirdOption is stored as rbHomeShop, while layout and indicator are not assigned
     * to any field.
     */
    public OptionsPagerBinding(CoordinatorLayout root, ConstraintLayout layout,
            RadioGroup indicator, RadioButton firstOption, RadioButton secondOption,
            RadioButton thirdOption, ViewPager2 pager) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.rbHomeShop = thirdOption;
        this.pager = pager;
    }

    @NonNull
    public static OptionsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and the caller must add getRoot() to a
        // container.
        View root = inflater.inflate(2131558516, null, false);
        return bind(root);
    }

    @NonNull
    private static OptionsPagerBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits to the throw below, with id still holding the failed lookup's id.
        missingId: {
            id = 2131361989;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = 2131362387;
            // The RadioGroup is required for bind to succeed even though no field keeps it.
            RadioGroup indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = 2131362389;
            RadioButton firstOption = rootView.findViewById(id);
            if (firstOption == null) {
                break missingId;
            }

            id = 2131362390;
            RadioButton secondOption = rootView.findViewById(id);
            if (secondOption == null) {
                break missingId;
            }

            id = 2131362391;
            RadioButton thirdOption = rootView.findViewById(id);
            if (thirdOption == null) {
                break missingId;
            }

            id = 2131362698;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a CoordinatorLayout.
            return new OptionsPagerBinding((CoordinatorLayout) rootView, layout, indicator,
                    firstOption, secondOption, thirdOption, pager);
        }
        // getResourceName turns the failing id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
