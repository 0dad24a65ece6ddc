/*
 * Inflates the scroll panel layout with no parent and requires four child views, found in a fixed
 * order. The first one that is absent is named in a NullPointerException. When all four are found,
 * the root is cast to ScrollView and the binding keeps the button and the image as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talmevia.pillcalendar.R;

public final class ScrollPanelBinding {
    public final ScrollView root;
    public final Button actionButton;
    public final ImageView iconView;

    /**
     * titleText and subtitleText are checked by inflate but not kept in fields.
     */
    public ScrollPanelBinding(ScrollView root, Button actionButton, ImageView icon, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = icon;
    }

    public View getRoot() {
        return this.root;
    }

    public static ScrollPanelBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the root without parent LayoutParams until it is attached.
        View view = inflater.inflate(R.layout.layout_scroll_panel, null, false);
        // id follows each lookup, so a missing cover_view, for instance, is what the exception
        // names.
        int id = R.id.btn_action;
        Button actionButton = view.findViewById(R.id.btn_action);

        if (actionButton != null) {
            id = R.id.cover_view;
            // iconView is bound to the cover_view ID.
            ImageView iconView = view.findViewById(R.id.cover_view);
            if (iconView != null) {
                id = R.id.tv_panel_title;
                TextView titleText = view.findViewById(R.id.tv_panel_title);
                if (titleText != null) {
                    id = R.id.tv_subtitle;
                    TextView subtitleText = view.findViewById(R.id.tv_subtitle);
                    if (subtitleText != null) {
                        // Throws ClassCastException if the layout's root element is not a
                        // ScrollView.
                        return new ScrollPanelBinding((ScrollView) view, actionButton, iconView, titleText, subtitleText);
                    }
                }
            }
        }


        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
