/*
 * Inflates the image info layout, optionally attaches it to a parent, and binds an image plus four
 * text views, checked in a fixed order. The first missing view stops the chain and is named in a
 * NullPointerException. When every view is found, the root is cast to ConstraintLayout and all
 * five children are stored.
 */
package app.ui.binding;

import com.talmevia.pillcalendar.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageInfoBinding {
    public final ConstraintLayout root;

    /**
     * Bound to the user_avatar view.
     */
    public final ImageFilterView ivPillImg;

    public final TextView nameText;

    public final TextView titleText;

    /**
     * Bound to the money_text view.
     */
    public final TextView levelText;

    /**
     * Bound to the tv_left view.
     */
    public final TextView scoreText;

    public ImageInfoBinding(ConstraintLayout root, ImageFilterView avatar, TextView name,TextView titleText, TextView levelText, TextView scoreText) {
        this.root = root;
        this.ivPillImg = avatar;
        this.nameText = name;
        this.titleText = titleText;
        this.levelText = levelText;
        this.scoreText = scoreText;
    }

    /**
     * parent must be non-null whenever attachToRoot is true, since it is then used for addView.
     */
    public static ImageInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {

        // Inflating against parent without attaching gives the root LayoutParams that suit parent.
        View view = inflater.inflate(R.layout.layout_image_info, parent, false);

        // If attached here and a later lookup fails, the view stays in parent after the exception.
        if (attachToRoot) {
            parent.addView(view);
        }

        // id tracks the current lookup. If user_avatar and user_text are found but tv_info_title
        // is missing, the message names tv_info_title.
        int id = R.id.user_avatar;
        ImageFilterView avatarView = view.findViewById(R.id.user_avatar);

        if (avatarView != null) {
            id = R.id.user_text;
            TextView nameText = view.findViewById(R.id.user_text);
            if (nameText != null) {
                id = R.id.tv_info_title;
                TextView titleText = view.findViewById(R.id.tv_info_title);
                if (titleText != null) {
                    id = R.id.money_text;
                    TextView levelText = view.findViewById(R.id.money_text);
                    if (levelText != null) {
                        id = R.id.tv_left;
                        TextView scoreText = view.findViewById(R.id.tv_left);
                        if (scoreText != null) {
                            // Throws ClassCastException if the layout's root element is not a
                            // ConstraintLayout.
                            return new ImageInfoBinding((ConstraintLayout) view,
                                    avatarView,
                                    nameText,
                                    titleText,
                                    levelText,
                                    scoreText);
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
