/*
 * Binds a layout with two QMUI round buttons, a nested ConstraintLayout, a Guideline, an image and
 * a text view. The two-argument form delegates to the three-argument form with no parent. The
 * three-argument form can add the new tree to a parent before looking up the six views in order.
 * The first missing view produces a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemButtonsBinding {
    public final ConstraintLayout root;

    public final QMUIRoundButton negativeButton;

    public final QMUIRoundButton positiveButton;

    public final ImageView imageView;

    /**
     * positiveButton takes the first round button looked up and negativeButton the second, so
     * swapping the arguments in inflate would swap the roles silently.
     */
    public ItemButtonsBinding(final ConstraintLayout root, final QMUIRoundButton positiveButton,
            final QMUIRoundButton negativeButton, final ConstraintLayout constraintLayout,
            final Guideline guideline, final ImageView imageView, final TextView textView1) {
        this.root = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.imageView = imageView;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the addView branch is never taken and the tree stays
     * detached.
     */
    public static ItemButtonsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemButtonsBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean b) {
        // Passing the parent with attachToRoot false lets the parent generate layout parameters
        // for the root while leaving attachment to the branch below.
        final View inflate = layoutInflater.inflate(2131558494, viewGroup, false);
        // When b is true, viewGroup must be non-null and the view is added before any lookup, so
        // it stays attached even if a later lookup throws.
        if (b) {
            viewGroup.addView(inflate);
        }
        // n names the ID being looked up; the Guideline and the nested ConstraintLayout are
        // checked as strictly as the other views.
        int n = 2131361928;
        final QMUIRoundButton qmuiRoundButton = inflate.findViewById(2131361928);
        if (qmuiRoundButton != null) {
            n = 2131361929;
            final QMUIRoundButton qmuiRoundButton2 = inflate.findViewById(2131361929);
            if (qmuiRoundButton2 != null) {
                n = 2131361978;
                final ConstraintLayout constraintLayout = inflate.findViewById(2131361978);
                if (constraintLayout != null) {
                    n = 2131362154;
                    final Guideline guideline = inflate.findViewById(2131362154);
                    if (guideline != null) {
                        n = 2131362228;
                        final ImageView imageView = inflate.findViewById(2131362228);
                        if (imageView != null) {
                            n = 2131362654;
                            final TextView textView = inflate.findViewById(2131362654);
                            if (textView != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // top element must be one.
                                return new ItemButtonsBinding((ConstraintLayout) inflate, qmuiRoundButton, qmuiRoundButton2, constraintLayout, guideline, imageView, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

}
