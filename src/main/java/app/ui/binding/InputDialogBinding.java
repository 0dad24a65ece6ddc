/*
 * Binds an input dialog layout and exposes its button, input field and image. inflate builds a
 * parentless tree and checks five views in a fixed order, keeping the ID of the current lookup in
 * n. If every view is present it builds the binding. Otherwise it throws a NullPointerException
 * naming the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputDialogBinding {
    public final ConstraintLayout root;

    public final Button button;

    public final EditText inputField;

    public final ImageView imageView;

    /**
     * Arguments must arrive in inflate's lookup order, because the fields are filled purely by
     * position.
     */
    public InputDialogBinding(final ConstraintLayout root, final Button button, final EditText inputField, final ImageView imageView, final TextView textView1, final TextView textView2) {
        this.root = root;
        this.button = button;
        this.inputField = inputField;
        this.imageView = imageView;
    }

    public static InputDialogBinding inflate(final LayoutInflater layoutInflater) {
        // The returned tree is not attached anywhere; getRoot() has to be added by the caller.
        final View inflate = layoutInflater.inflate(2131558509, null, false);
        // n is updated before each lookup, so at the throw it holds the first ID that was not
        // found.
        int n = 2131361934;
        final Button button = inflate.findViewById(2131361934);
        if (button != null) {
            n = 2131362060;
            final EditText editText = inflate.findViewById(2131362060);
            if (editText != null) {
                n = 2131362222;
                final ImageView imageView = inflate.findViewById(2131362222);
                if (imageView != null) {
                    n = 2131362547;
                    final TextView textView = inflate.findViewById(2131362547);
                    if (textView != null) {
                        n = 2131362549;
                        final TextView textView2 = inflate.findViewById(2131362549);
                        if (textView2 != null) {
                            // The root element must be a ConstraintLayout for this cast to
                            // succeed.
                            return new InputDialogBinding((ConstraintLayout) inflate, button, editText, imageView, textView, textView2);
                        }
                    }
                }
            }
        }
        // Resources.NotFoundException is thrown instead if n does not resolve to a resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public View getRoot() {
        return root;
    }
}
