/*
 * Binds a fixed layout with a ConstraintLayout root to an ImageFilterView, an ImageView, an
 * EditText and two TextViews, all stored under the same names that bind uses. inflate builds the
 * tree against the optional parent without attaching it, adds the root when asked, and then calls
 * bind. bind checks five ids in order and throws on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for a layout with an image filter view, an image view, an
 * editable field and two text views.
 */
public final class SearchInputBinding {

    /** The root view. */
    public final ConstraintLayout root;

    public final ImageFilterView avatar;

    public final ImageView icon;

    /** The editable field. */
    public final EditText input;

    public final TextView hint;

    public final TextView error;

    public SearchInputBinding(ConstraintLayout root, ImageFilterView avatar, ImageView icon,
            EditText input, TextView hint, TextView error) {
        this.root = root;
        this.avatar = avatar;
        this.icon = icon;
        this.input = input;
        this.hint = hint;
        this.error = error;
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the layout params come from the parent's
        // type. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(2131558519, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    private static SearchInputBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw below, leaving id on the missing view.
        missingId: {
            id = 2131362213;
            ImageFilterView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = 2131362217;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = 2131362630;
            // The result is cast to EditText, so a plain TextView under this id throws
            // ClassCastException rather than breaking.
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            id = 2131362631;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = 2131362632;
            TextView error = rootView.findViewById(id);
            if (error == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new SearchInputBinding((ConstraintLayout) rootView, avatar, icon, input, hint,
                    error);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
