/*
 * Inflates the image card layout, optionally adds it to a parent, and then requires five child
 * views in a fixed order. Any view that is absent ends the lookups with a NullPointerException
 * naming it. When all five are found, the root is cast to ConstraintLayout and the binding keeps
 * all five as typed fields.
 */
package app.ui.binding;

import com.talmevia.pillcalendar.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCardBinding {
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final ImageFilterView coverView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;

    public ImageCardBinding(ConstraintLayout root, ImageView iconView, ImageFilterView cover, TextView titleText, TextView subtitleText, TextView priceText) {
        this.root = root;
        this.iconView = iconView;
        this.coverView = cover;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    /**
     * When attachToRoot is true, parent must be non-null, or parent.addView throws
     * NullPointerException.
     */
    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {

        // Passing parent with false lets the inflater build LayoutParams that suit parent's type,
        // while attachment is left to the explicit step below.
        View view = inflater.inflate(R.layout.layout_image_card, parent, false);

        // Attachment happens before the lookups, so if one of them fails, the inflated view is
        // still a child of parent when the exception is thrown.
        if (attachToRoot) {
            parent.addView(view);
        }

        int id = R.id.tv_corner;

        // Each lookup passes id itself, so the reported ID always matches the one searched.
        // iconView comes from tv_corner and priceText from count_text.
        ImageView iconView = view.findViewById(id);

        if (iconView != null) {
            id = R.id.banner_view;
            ImageFilterView cover = view.findViewById(id);

            if (cover != null) {
                id = R.id.title_text;
                TextView titleText = view.findViewById(id);

                if (titleText != null) {
                    id = R.id.subtitle_text;
                    TextView subtitleText = view.findViewById(id);

                    if (subtitleText != null) {
                        id = R.id.count_text;
                        TextView priceText = view.findViewById(id);

                        if (priceText != null) {
                            // Throws ClassCastException if the layout's root element is not a
                            // ConstraintLayout.
                            return new ImageCardBinding((ConstraintLayout) view, iconView, cover, titleText, subtitleText, priceText);
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
