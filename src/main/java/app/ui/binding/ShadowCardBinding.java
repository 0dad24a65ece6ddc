package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

/**
 * Holds the views of layout_shadow_card. Every listed ID must exist, or inflate throws.
 */
public final class ShadowCardBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ShadowLayout shadowLayout;
    public final View divider;

    public ShadowCardBinding(ConstraintLayout root, TextView titleText, TextView subtitle, ShadowLayout shadowLayout, View divider) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitle;
        this.shadowLayout = shadowLayout;
        this.divider = divider;
    }

    public View getRoot() {
        return this.root;
    }

    /**
     * With a null parent, the root's layout_* attributes get no LayoutParams, so the caller sets
     * them when adding getRoot() to a container.
     */
    public static ShadowCardBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_shadow_card, null, false);

        // id always holds the ID being checked, so the exception names the first missing view in
        // lookup order.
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

                        return new ShadowCardBinding((ConstraintLayout) view, titleText, subtitleText, shadowLayout, divider);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
