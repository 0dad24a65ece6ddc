/*
 * Inflates a form layout that holds a button, a text input, an image filter view, an image and
 * text, and exposes them as final fields. inflate looks the views up one after another and stops
 * at the first null. The ID of that missing view goes into the exception message. The constructor
 * maps the views by argument position, so field names and lookup order are tied only through the
 * single constructor call in inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormEditBinding {

    /**
     * The root view of the layout.
     */
    public final ConstraintLayout root;

    /**
     * Holds the button from the first lookup in inflate, whatever the button does on screen.
     */
    public final Button confirmButton;

    /**
     * Holds the EditText from the second lookup; inflate fails before this is set if that view is
     * absent.
     */
    public final EditText nameInput;

    /**
     * ImageFilterView is the ConstraintLayout utility image view, so the layout must declare that
     * exact widget type for the typed lookup to return it.
     */
    public final ImageFilterView imageFilter;

    public final ImageView iconView;

    /**
     * Holds the text view from the last lookup in inflate, not the first text view.
     */
    public final TextView messageText;

    /**
     * Inflates the layout and returns a new binding.
     * @param layoutInflater The inflater to use for inflating the layout.
     * @return The new binding.
     */
    public static FormEditBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so layout parameters on the root element are not applied
        // until the caller attaches the view.
        View itemView = layoutInflater.inflate(2131558429, null, false);
        // Set only on a failure branch, so it is always assigned before the throw and never read
        // on the success path.
        int id;
        Button cancelBtn = itemView.findViewById(2131361933);
        // Each else branch sets id to the ID whose lookup returned null, so the message names
        // exactly the first view that is missing.
        if (cancelBtn == null) {
            id = 2131361933;
        } else {
            EditText contentInput = itemView.findViewById(2131362054);
            if (contentInput == null) {
                id = 2131362054;
            } else {
                ImageFilterView leftImg = itemView.findViewById(2131362197);
                if (leftImg != null) {
                    ImageView rightImg = itemView.findViewById(2131362203);
                    if (rightImg != null) {
                        TextView leftText = itemView.findViewById(2131362546);
                        if (leftText != null) {
                            TextView rightText = itemView.findViewById(2131362593);
                            if (rightText != null) {
                                // Reached only when all six lookups succeed; the cast requires the
                                // root element to be a ConstraintLayout.
                                return new FormEditBinding((ConstraintLayout)itemView, cancelBtn, contentInput, leftImg, rightImg, leftText, rightText);
                            }
                            id = 2131362593;
                        } else {
                            id = 2131362546;
                        }
                    } else {
                        id = 2131362203;
                    }
                } else {
                    id = 2131362197;
                }
            }
        }

        // Throws Resources.NotFoundException instead if id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    /**
     * Views are taken by position. confirmButton gets the button argument and messageText the last
     * text argument, so the call in inflate must keep this order.
     */
    public FormEditBinding(ConstraintLayout root, Button cancelBtn, EditText contentInput,
                            ImageFilterView leftImg, ImageView rightImg, TextView leftText, TextView rightText) {
        this.root = root;
        this.confirmButton = cancelBtn;
        this.nameInput = contentInput;
        this.imageFilter = leftImg;
        this.iconView = rightImg;
        this.messageText = rightText;
    }

    public View getRoot() {
        return root;
    }
}
