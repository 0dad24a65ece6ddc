/*
 * Inflates the login form layout, optionally attaches it to a parent, and requires six child
 * views, found one after another. A view that is absent ends the chain with a NullPointerException
 * naming its resource. When all six are found, the root is cast to ShadowLayout and the binding
 * keeps the two buttons, the input field and the clear icon as typed fields.
 */
package app.ui.binding;

import com.talmevia.pillcalendar.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lihang.ShadowLayout;

public final class LoginFormBinding {
    public final ShadowLayout root;
    /**
     * Bound to the view with ID tv_title, which must be a Button.
     */
    public final Button confirmButton;
    public final Button cancelButton;
    public final AppCompatEditText inputField;
    public final ImageView clearView;

    /**
     * inputLayout and extraLayout are required by inflate but have no fields here.
     */
    public LoginFormBinding(ShadowLayout root, Button confirmButton, Button cancel, AppCompatEditText inputField, TextInputLayout inputLayout, ImageView clearView, LinearLayout extraLayout) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancel;
        this.inputField = inputField;
        this.clearView = clearView;
    }

    /**
     * parent must be non-null when attachToRoot is true.
     */
    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_login_form, parent, false);

        // Attachment precedes the lookups, so a failed lookup leaves the view inside parent.
        if(attachToRoot) {
            parent.addView(view);
        }

        // Starts at tv_title, the ID used for confirmButton. Each later step moves id forward, so
        // the thrown message names the first absent view.
        int id = R.id.tv_title;

        Button confirmButton = view.findViewById(R.id.tv_title);
        if(confirmButton != null) {
            id = R.id.button_cancel;

            Button cancelButton = view.findViewById(R.id.button_cancel);
            if(cancelButton != null) {
                id = R.id.input_field;

                AppCompatEditText inputField = view.findViewById(R.id.input_field);

                if(inputField != null) {
                    id = R.id.input_layout;

                    // Must exist for the form to bind, though only its presence is checked.
                    TextInputLayout inputLayout = view.findViewById(R.id.input_layout);
                    if(inputLayout != null) {
                        id = R.id.clear_view;
                        ImageView clearView =  view.findViewById(R.id.clear_view);

                        if(clearView != null) {
                            id = R.id.bottom_layout;
                            LinearLayout extraLayout = view.findViewById(R.id.bottom_layout);

                            if(extraLayout != null) {
                                // Throws ClassCastException if the layout's root element is not a
                                // ShadowLayout.
                                return new LoginFormBinding((ShadowLayout) view, confirmButton, cancelButton,
                                        inputField, inputLayout, clearView, extraLayout);
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
