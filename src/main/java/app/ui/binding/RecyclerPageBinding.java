/*
 * Inflates the recycler page layout with no parent and requires seven child views, looked up one
 * after another. A view that is absent stops the chain and is named in a NullPointerException.
 * When all seven are found, the root is cast to ConstraintLayout and the binding keeps the button,
 * frame, two icons, list and title as typed fields. Callers reach the whole tree through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import com.talmevia.pillcalendar.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPageBinding {
    public final ConstraintLayout root;
    public final Button actionButton;
    public final FrameLayout frameLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * extraText, the tv_extra view, is required by inflate but not stored in any field.
     */
    public RecyclerPageBinding(ConstraintLayout root, Button actionButton, FrameLayout frame,
                                ImageView leftIcon, ImageView rightIcon, RecyclerView recyclerView,
                                TextView titleText, TextView extraText) {

        this.root = root;
        this.actionButton = actionButton;
        this.frameLayout = frame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Returns the root as a plain View, ready to be set as content or added to a container.
     */
    public View getRoot() {
        return this.root;
    }

    public static RecyclerPageBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root detached, without parent-made LayoutParams, until a caller
        // attaches it.
        View root = inflater.inflate(R.layout.layout_recycler_page, null, false);

        // id is reassigned before every lookup. For example, if the button, frame and both icons
        // exist but recyclerView does not, id is R.id.recyclerView when the throw is reached.
        int id = R.id.action_button;
        Button actionButton = root.findViewById(R.id.action_button);
        if (actionButton != null) {
            id = R.id.frame_layout;
            FrameLayout frameLayout = root.findViewById(R.id.frame_layout);
            if (frameLayout != null) {
                id = R.id.left_icon;
                ImageView leftIcon = root.findViewById(R.id.left_icon);
                if (leftIcon != null) {
                    id = R.id.right_icon;
                    ImageView rightIcon = root.findViewById(R.id.right_icon);
                    if (rightIcon != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.tv_page_title;
                            TextView titleText = root.findViewById(R.id.tv_page_title);
                            if (titleText != null) {
                                // tv_extra must be present even though the binding keeps no field
                                // for it.
                                id = R.id.tv_extra;
                                TextView extraText = root.findViewById(R.id.tv_extra);
                                if (extraText != null) {
                                    // Throws ClassCastException if the layout's root element is
                                    // not a ConstraintLayout.
                                    return new RecyclerPageBinding((ConstraintLayout) root, actionButton, frameLayout, leftIcon, rightIcon, recyclerView, titleText, extraText);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup, so id is the ID of the view that failed.
        String missingId = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
