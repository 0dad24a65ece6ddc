/*
 * Inflates the shadow card layout with no parent, then looks up two text views, a shadow container
 * and a line view, in a fixed order. A view that is absent ends the chain with a
 * NullPointerException naming it. When all four are found, the root is cast to ConstraintLayout
 * and every view is kept in a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.talmevia.pillcalendar.R;

public final class ShadowCardBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Bound to the tv_title view.
     */
    public final TextView btnCancel;
    /**
     * Bound to the tv_button view.
     */
    public final TextView btnUpdate;
    public final ShadowLayout shadowLayout;
    /**
     * Bound to the v_line view.
     */
    public final View view9;

    public ShadowCardBinding(ConstraintLayout root, TextView btnCancel, TextView btnUpdate, ShadowLayout shadowLayout, View view9) {
        this.rootLayout = root;
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.shadowLayout = shadowLayout;
        this.view9 = view9;
    }

    public View getRoot() {
        return this.rootLayout;
    }

    public static ShadowCardBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root has no parent LayoutParams until a caller attaches it.
        View view = inflater.inflate(R.layout.layout_shadow_card, null, false);

        // If tv_title exists but tv_button does not, id is R.id.tv_button when the throw is
        // reached.
        int id = R.id.tv_title;
        TextView titleText = view.findViewById(R.id.tv_title);
        if (titleText != null) {
            id = R.id.tv_button;
            TextView subtitleText = view.findViewById(R.id.tv_button);
            if (subtitleText != null) {

                id = R.id.shadow_layout;
                ShadowLayout shadowLayout = view.findViewById(R.id.shadow_layout);
                if (shadowLayout != null) {

                    id = R.id.v_line;
                    View divider = view.findViewById(R.id.v_line);
                    if (divider != null) {

                        // Throws ClassCastException if the layout's root element is not a
                        // ConstraintLayout.
                        return new ShadowCardBinding((ConstraintLayout) view, titleText, subtitleText, shadowLayout, divider);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
