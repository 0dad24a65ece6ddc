/*
 * Binds a publishing form layout with a submit button, two text inputs, an image grid, a logo, a
 * pair of radio buttons inside a radio group, and six text views. inflate creates a detached tree
 * and runs fourteen typed lookups in a fixed order. Each lookup records its ID in n first, so the
 * first null ends the chain and is reported through a NullPointerException carrying that resource
 * name. When every view is present, all are passed positionally to the constructor, which copies
 * the ones callers use into final fields. Callers then read or wire the views through those fields
 * and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.common.uikit.view.ImageGridView;

public final class PublishFormBinding {
    
    /**
     * The inflated root, cast from the tree inflate builds, so the layout's top element must be a
     * ConstraintLayout.
     */
    public final ConstraintLayout root;
    /**
     * The button from the first lookup in inflate.
     */
    public final Button submitButton;
    /**
     * Filled from the first EditText lookup; the second input goes to etQq.
     */
    public final EditText etFeedback;
    public final EditText etQq;
    /**
     * The image grid is a project-specific view, so the layout must declare that exact class for
     * the typed lookup to match.
     */
    public final ImageGridView imageGrid;
    public final ImageView logoView;
    /**
     * Filled from the first radio button lookup; the second fills secondRadio, and both sit in the
     * radio group checked right after them.
     */
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    /**
     * Filled from the fifth of the six text view lookups.
     */
    public final TextView countText;
    /**
     * Filled from the sixth and last text view lookup.
     */
    public final TextView tvCount;

    /**
     * Views are taken purely by position. countText and tvCount are the last two text
     * arguments, and the two radio buttons and two inputs keep their lookup order. Reordering the
     * call in inflate would bind the wrong views without any error.
     */
    public PublishFormBinding(final ConstraintLayout root, final Button button, final EditText editText, final EditText editText2, final ImageGridView imageGridView, final ImageView imageView, final RadioButton radioButton, final RadioButton radioButton2, final RadioGroup radioGroup, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView countText, final TextView tvCount) {
        this.root = root;
        this.submitButton = button;
        this.etFeedback = editText;
        this.etQq = editText2;
        this.imageGrid = imageGridView;
        this.logoView = imageView;
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
        this.countText = countText;
        this.tvCount = tvCount;
    }

    /**
     * Runs a lookup for every view the layout needs, including ones no field keeps, so removing
     * any of them from the layout makes this method throw.
     */
    public static PublishFormBinding inflate(final LayoutInflater layoutInflater) {
        // A null parent and attachToRoot false leave root layout parameters unapplied until the
        // caller adds the view.
        final View inflate = layoutInflater.inflate(2131558438, null, false);
        // Before each lookup n gets that lookup's ID, so a failure leaves n naming the first
        // missing view; for example, if the two radio buttons exist but the group does not, n
        // holds the group's ID.
        int n = 2131361937;
        final Button button = inflate.findViewById(2131361937);
        if (button != null) {
            n = 2131362053;
            final EditText editText = inflate.findViewById(2131362053);
            if (editText != null) {
                n = 2131362059;
                final EditText editText2 = inflate.findViewById(2131362059);
                if (editText2 != null) {
                    n = 2131362176;
                    final ImageGridView imageGridView = inflate.findViewById(2131362176);
                    if (imageGridView != null) {
                        n = 2131362196;
                        final ImageView imageView = inflate.findViewById(2131362196);
                        if (imageView != null) {
                            n = 2131362392;
                            final RadioButton radioButton = inflate.findViewById(2131362392);
                            if (radioButton != null) {
                                n = 2131362393;
                                final RadioButton radioButton2 = inflate.findViewById(2131362393);
                                if (radioButton2 != null) {
                                    n = 2131362403;
                                    // The RadioGroup lookup sits between the radio buttons and the
                                    // text views, so the group's absence is reported before any
                                    // text view is checked.
                                    final RadioGroup radioGroup = inflate.findViewById(2131362403);
                                    if (radioGroup != null) {
                                        n = 2131362521;
                                        final TextView textView = inflate.findViewById(2131362521);
                                        if (textView != null) {
                                            n = 2131362526;
                                            final TextView textView2 = inflate.findViewById(2131362526);
                                            if (textView2 != null) {
                                                n = 2131362533;
                                                final TextView textView3 = inflate.findViewById(2131362533);
                                                if (textView3 != null) {
                                                    n = 2131362534;
                                                    final TextView textView4 = inflate.findViewById(2131362534);
                                                    if (textView4 != null) {
                                                        n = 2131362617;
                                                        final TextView textView5 = inflate.findViewById(2131362617);
                                                        if (textView5 != null) {
                                                            n = 2131362664;
                                                            final TextView textView6 = inflate.findViewById(2131362664);
                                                            if (textView6 != null) {
                                                                // All fourteen views are passed in lookup order, and
                                                                // the constructor relies on that order alone.
                                                                return new PublishFormBinding((ConstraintLayout) inflate, button, editText, editText2, imageGridView, imageView, radioButton, radioButton2, radioGroup, textView, textView2, textView3, textView4, textView5, textView6);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if n does not match a resource, which
        // would replace the NullPointerException below.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat((resourceName)));
    }

    public View getRoot() {
        return root;
    }
}
