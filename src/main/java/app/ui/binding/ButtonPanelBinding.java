/*
 * Inflates the button panel layout with no parent and looks up its child views by ID, in a fixed
 * order. The lookups stop at the first view that is absent, and that view is reported by its
 * resource name in a NullPointerException. When all seven views are found, the root is cast to
 * ConstraintLayout and passed with them to the constructor, which keeps typed references to some
 * of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmevia.pillcalendar.R;

public final class ButtonPanelBinding {
    public final ConstraintLayout root;
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView tvContent;
    public final TextView emailText;

    /**
     * Stores root, button and icon as given. tvContent takes titleText, which is the tv_header
     * view, and emailText takes extraText1, which is the tv view, so the field names do not match
     * the layout IDs.
     */
    public ButtonPanelBinding(ConstraintLayout root, Button actionButton, ImageView icon, TextView extraText1, TextView titleText, TextView subtitleText, View divider1, View divider2) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = icon;
        this.tvContent = titleText;
        this.emailText = extraText1;
    }

    public View getRoot() {
        return this.root;
    }

    public static ButtonPanelBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached. Its layout_
        // attributes get no parent-made LayoutParams until a caller adds it to a container.
        View view = inflater.inflate(R.layout.layout_button_panel, null, false);

        // id always holds the ID of the current lookup, so after a failed check it names the first
        // missing view. For example, if btn_confirm is found but iv_icon is not, id is
        // R.id.iv_icon when control reaches the throw.
        int id = R.id.btn_confirm;

        Button actionButton = view.findViewById(R.id.btn_confirm);
        if (actionButton != null) {
            id = R.id.iv_icon;
            ImageView iconView = view.findViewById(R.id.iv_icon);
            if (iconView != null) {
                id = R.id.tv;
                TextView extraText1 = view.findViewById(R.id.tv);
                if (extraText1 != null) {
                    id = R.id.tv_header;
                    TextView titleText = view.findViewById(R.id.tv_header);
                    if (titleText != null) {
                        id = R.id.tv_extra;
                        TextView extraText2 = view.findViewById(R.id.tv_extra);
                        if (extraText2 != null) {
                            id = R.id.spacer;
                            View extraView1 = view.findViewById(R.id.spacer);
                            if (extraView1 != null) {
                                id = R.id.v_divider;
                                View extraView2 = view.findViewById(R.id.v_divider);
                                if (extraView2 != null) {
                                    // Throws ClassCastException if the layout's root element is
                                    // not a ConstraintLayout.
                                    return new ButtonPanelBinding((ConstraintLayout) view, actionButton, iconView, extraText1, titleText, extraText2, extraView1, extraView2);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name, so the message identifies the
        // exact missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
